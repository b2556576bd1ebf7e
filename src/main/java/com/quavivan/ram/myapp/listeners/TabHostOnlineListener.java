package com.quavivan.ram.myapp.listeners;

import com.quavivan.ram.myapp.SelectPlanOnlineActivity;

/**
 * TabHostListener for SelectPlanOnlineActivity, which asks for a plan's details by its finance group.
 */
public class TabHostOnlineListener extends TabHostListener {

    public TabHostOnlineListener(SelectPlanOnlineActivity activity) {
        super(activity::loadBandwidthView, activity::loadPlanNamesView,
                plan -> activity.fetchPlanInfo(plan.getPlanPoid(), plan.getFinanceGroup()));
    }
}
