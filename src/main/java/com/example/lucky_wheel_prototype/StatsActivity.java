package com.example.lucky_wheel_prototype;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;


/**
 * The statistics page of StatsFragment as a screen of its own (layout activity_stats): a pie of
 * the spin counts per current item with the total in the centre, and the spin history. After a
 * confirmed clear it finishes with RESULT_OK (no extras), so the screen that started it
 * (MainActivity.handleStatsResult) knows the history was emptied; Back alone gives RESULT_CANCELED.
 */
public final class StatsActivity extends BaseActivity {
    private PieChart pieChart;
    private StatsFragment.HistoryAdapter historyAdapter;
    private WheelDataManager dataManager;

    @Override
    public void initializeActivity() {
        setContentView(R.layout.activity_stats);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.statistics);
        }
        try {
            this.pieChart = findViewById(R.id.pieChart);
            RecyclerView historyRecyclerView = findViewById(R.id.historyRecyclerView);
            Button clearHistoryButton = findViewById(R.id.clearHistoryButton);
            this.dataManager = new WheelDataManager(this);
            StatsFragment.setupPieChart(pieChart);
            this.historyAdapter = new StatsFragment.HistoryAdapter();
            historyRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            historyRecyclerView.setAdapter(historyAdapter);
            clearHistoryButton.setOnClickListener(v -> onClearStatsClick(this, v));
            updateStats();
        } catch (Exception e) {
            handleError("操作失败", e);
        }
    }

    static void onClearStatsClick(StatsActivity activity, View view) {
        new AlertDialog.Builder(activity)
                .setTitle("清空历史")
                .setMessage("确定要清空所有历史记录吗？此操作不可撤销。")
                .setPositiveButton("清空", (dialog, which) -> onClearStatsConfirmed(activity, dialog, which))
                .setNegativeButton("取消", null)
                .show();
    }

    static void onClearStatsConfirmed(StatsActivity activity, DialogInterface dialog, int which) {
        try {
            activity.dataManager.clearHistory();
            activity.updateStats();
            activity.setResult(Activity.RESULT_OK);
        } catch (Exception e) {
            activity.handleError("操作失败", e);
        }
    }

    /** The pie and history of StatsFragment, on this screen's views. */
    private void updateStats() {
        StatsFragment.updatePieChart(pieChart, dataManager);
        historyAdapter.submitList(dataManager.getSpinHistory());
    }
}
