/*
 * Routes list clicks of a three-tab picker to one of three callbacks, chosen by the tab last
 * reported to onTabChanged. A first-tab click stores the clicked item's tag as the category and
 * loads its bandwidths. A second-tab click loads plan names for that stored category and the
 * clicked tag. A third-tab click asks for the clicked plan's details, so the category is only set
 * once a first-tab click has happened.
 */
package com.quavivan.ram.myapp.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TabHost;

import com.quavivan.ram.myapp.SelectPlanOfflineActivity;
import com.quavivan.ram.myapp.data.planslist.BriefPlanInfo;
import com.quavivan.ram.myapp.drawerutil.PlanListItemBean;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

/**
 * Tab and list clicks of SelectPlanOfflineActivity: the current tab ("TABONE", "TABTWO",
 * "TABTHREE") decides whether a click picks a category, a bandwidth or a plan.
 */
public class TabHostListener implements TabHost.OnTabChangeListener, AdapterView.OnItemClickListener {

    private final Consumer<String> loadBandwidthView;
    private final BiConsumer<String, String> loadPlanNamesView;
    private final Consumer<BriefPlanInfo> fetchPlanInfo;
    /**
     * Starts as "TABONE", so clicks before any tab change pick a category; any other tab id makes
     * onItemClick do nothing.
     */
    private String currentTab = "TABONE";
    /**
     * Stays null until a first-tab click, so an earlier second-tab click passes null as the
     * category.
     */
    private String selectedCategory = null;

    public TabHostListener(SelectPlanOfflineActivity activity) {
        this(activity::loadBandwidthView, activity::loadPlanNamesView,
                plan -> activity.fetchPlanInfo(plan.getPlanPoid(), plan.getOnlinePlanPoid()));
    }

    /** The screen's three steps: a category's bandwidths, a bandwidth's plan names, a plan's details. */
    TabHostListener(Consumer<String> loadBandwidthView, BiConsumer<String, String> loadPlanNamesView,
                    Consumer<BriefPlanInfo> fetchPlanInfo) {
        this.loadBandwidthView = loadBandwidthView;
        this.loadPlanNamesView = loadPlanNamesView;
        this.fetchPlanInfo = fetchPlanInfo;
    }

    @Override
    public void onTabChanged(String tabId) {
        currentTab = tabId;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PlanListItemBean bean = (PlanListItemBean) parent.getItemAtPosition(position);
        // A null item at the clicked position makes the click do nothing.
        if (bean == null) {
            return;
        }
        if ("TABONE".equals(currentTab)) {
            selectedCategory = bean.getTag();
            loadBandwidthView.accept(selectedCategory);
        } else if ("TABTWO".equals(currentTab)) {
            loadPlanNamesView.accept(selectedCategory, bean.getTag());
        } else if ("TABTHREE".equals(currentTab)) {
            fetchPlanInfo.accept(bean.getBriefPlanInfo());
        }
    }
}
