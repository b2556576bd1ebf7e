package com.quavivan.ram.myapp.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TabHost;

import com.quavivan.ram.myapp.SelectPlanOnlineActivity;
import com.quavivan.ram.myapp.data.planslist.BriefPlanInfo;
import com.quavivan.ram.myapp.drawerutil.PlanListItemBean;

/**
 * Tab and list clicks of SelectPlanOnlineActivity: the current tab ("TABONE", "TABTWO",
 * "TABTHREE") decides whether a click picks a category, a bandwidth or a plan.
 */
public class TabHostOnlineListener implements TabHost.OnTabChangeListener, AdapterView.OnItemClickListener {

    private final SelectPlanOnlineActivity activity;
    private String currentTab = "TABONE";
    private String selectedCategory = null;

    public TabHostOnlineListener(SelectPlanOnlineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabChanged(String tabId) {
        currentTab = tabId;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PlanListItemBean bean = (PlanListItemBean) parent.getItemAtPosition(position);
        if (bean == null) {
            return;
        }
        if ("TABONE".equals(currentTab)) {
            selectedCategory = bean.getTag();
            activity.loadBandwidthView(selectedCategory);
        } else if ("TABTWO".equals(currentTab)) {
            activity.loadPlanNamesView(selectedCategory, bean.getTag());
        } else if ("TABTHREE".equals(currentTab)) {
            BriefPlanInfo plan = bean.getBriefPlanInfo();
            activity.fetchPlanInfo(plan.getPlanPoid(), plan.getFinanceGroup());
        }
    }
}
