/*
 * Shows spin statistics as a pie chart of each item's share plus a list of past spins, and lets
 * the user clear that history. onCreateView finds the views, creates a WheelDataManager,
 * configures the chart and list, and wires the clear button. onResume replaces the data manager
 * and calls updateStats, which redraws the chart first and then hands the history list to
 * HistoryAdapter. Clearing runs button → confirmation dialog → onClearHistoryConfirmed →
 * clearHistory → updateStats. The chart set-up and chart update are static, so they take the chart
 * and data manager as arguments.
 */
package com.example.lucky_wheel_prototype;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * StatsFragment 类
 * 这个类用于显示和管理抽奖统计信息。它提供数据可视化和历史记录管理功能。
 */
public final class StatsFragment extends Fragment {
    // 饼图，用于显示统计数据分布
    private PieChart pieChart;
    // 历史记录列表视图
    private RecyclerView historyRecyclerView;
    // 清空历史记录按钮
    private Button clearHistoryButton;
    // 历史记录适配器
    private HistoryAdapter historyAdapter;
    // 数据管理器引用
    private WheelDataManager dataManager;

    /**
     * 初始化饼图，设置基本属性和样式
     * 配置描述、百分比显示等参数
     */
    private final void setupPieChart() {
        // Reads the pieChart field, so it must run after onCreateView has found the chart view.
        setupPieChart(pieChart);
    }

    /** The same chart set-up for StatsActivity's chart. */
    static void setupPieChart(PieChart pieChart) {
        // The catch only prints the trace, so a chart failure does not stop onCreateView from
        // setting up the list and the button.
        try {
            pieChart.getDescription().setEnabled(false);
            // Slices are shown as shares of the whole; the PercentFormatter set in updatePieChart
            // adds the percent sign.
            pieChart.setUsePercentValues(true);
            pieChart.setDrawEntryLabels(true);
            pieChart.setEntryLabelTextSize(12.0f);
            pieChart.getLegend().setEnabled(true);
            pieChart.setRotationEnabled(true);
            pieChart.setCenterTextSize(16.0f);
            // A transparent hole lets the page background show through the center.
            pieChart.setHoleColor(Color.TRANSPARENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化历史记录列表，设置适配器和布局
     */
    private final void setupRecyclerView() {
        try {
            // A new adapter starts with an empty list, so the list shows no rows until
            // updateHistoryList submits data on resume.
            this.historyAdapter = new HistoryAdapter();
            historyRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            historyRecyclerView.setAdapter(historyAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示清空历史记录确认对话框
     */
    private final void showClearHistoryConfirmDialog() {
        try {
            // requireContext throws when the fragment is detached, so the dialog is built only
            // while it is attached.
            if (isAdded()) {
                new AlertDialog.Builder(requireContext())
                        .setTitle("清空历史")
                        .setMessage("确定要清空所有历史记录吗？此操作不可撤销。")
                        .setPositiveButton("清空", (dialog, which) -> onClearHistoryConfirmed(this, dialog, which))
                        .setNegativeButton("取消", null)
                        .show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 确认清空历史记录
     */
    static final void onClearHistoryConfirmed(StatsFragment fragment, DialogInterface dialog, int which) {
        try {
            // updateStats runs after clearing so that the chart and the list both show the data
            // manager's new state.
            fragment.dataManager.clearHistory();
            fragment.updateStats();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新历史记录列表
     */
    private final void updateHistoryList() {
        try {
            // The adapter stays null if setupRecyclerView failed, and then the list is not
            // updated.
            if (this.historyAdapter != null) {
                List<SpinResult> history = dataManager.getSpinHistory();
                historyAdapter.submitList(history);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新饼图数据
     */
    private final void updatePieChart() {
        updatePieChart(pieChart, dataManager);
    }

    /** The same figures for StatsActivity's chart. */
    static void updatePieChart(PieChart pieChart, WheelDataManager dataManager) {
        try {
            // Old slices are dropped first: the no-data texts below show only on a chart without data.
            pieChart.clear();
            // Maps each item id to the number of times that item won.
            Map<Integer, Integer> statistics = dataManager.getStatistics();
            // Clearing the chart first lets this text appear in place of the old slices.
            if (statistics.isEmpty()) {
                pieChart.setNoDataText("暂无数据");
                pieChart.invalidate();
                return;
            }
            List<LuckyItem> items = dataManager.getItems();
            if (items.isEmpty()) {
                pieChart.setNoDataText("暂无项目");
                pieChart.invalidate();
                return;
            }
            ArrayList<PieEntry> entries = new ArrayList<>();
            ArrayList<Integer> colors = new ArrayList<>();
            int totalSpins = 0;
            // The total counts every id, including ids that no current item matches.
            for (Number spins : statistics.values()) {
                totalSpins += spins.intValue();
            }
            // Each id is matched to an item by a linear scan of the item list.
            for (Map.Entry<Integer, Integer> entry : statistics.entrySet()) {
                int itemId = entry.getKey().intValue();
                int count = entry.getValue().intValue();
                // 查找与统计项 id 对应的项目
                Object found = null;
                Iterator it = items.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (((LuckyItem) next).getId() == itemId) {
                        found = next;
                        break;
                    }
                }
                LuckyItem item = (LuckyItem) found;
                // An id with no matching item gets no slice and no color.
                if (item != null) {
                    // Example: statistics {1→3, 2→1} give a total of 4, so item 1 gets 3/4×100 =
                    // 75.0 and item 2 gets 25.0, each labelled with its item name.
                    entries.add(new PieEntry(((float) count) / ((float) totalSpins) * 100.0f, item.getName()));
                    // A color is added only when an entry is added, so the color at index i
                    // belongs to slice i.
                    colors.add(Integer.valueOf(item.getColor()));
                }
            }
            // Reached when no id in the statistics matched any item.
            if (entries.isEmpty()) {
                pieChart.setNoDataText("暂无数据");
                pieChart.invalidate();
                return;
            }
            PieDataSet dataSet = new PieDataSet(entries, "旋转结果统计");
            dataSet.setColors(colors);
            dataSet.setSliceSpace(2.0f);
            dataSet.setValueTextSize(14.0f);
            PieData data = new PieData(dataSet);
            // The chart is passed to the formatter so that values are formatted as percentages.
            data.setValueFormatter(new PercentFormatter(pieChart));
            data.setValueTextSize(12.0f);
            pieChart.setData(data);
            // With the example total of 4, the center reads "总计", a line break, then "4次".
            pieChart.setCenterText("总计\n" + totalSpins + "次");
            pieChart.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
            // If the earlier clear ran, the chart has no data, so this error text is what it
            // shows.
            pieChart.setNoDataText("加载数据出错");
            pieChart.invalidate();
        }
    }

    /**
     * 更新所有统计数据
     */
    private final void updateStats() {
        try {
            // Each update catches its own exceptions, so a chart failure still lets the history
            // list refresh.
            updatePieChart();
            updateHistoryList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 创建Fragment视图，初始化组件和设置监听器
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        try {
            // If inflation throws, the outer catch returns a null view.
            view = inflater.inflate(R.layout.fragment_stats, container, false);
            try {
                this.pieChart = view.findViewById(R.id.pieChart);
                this.historyRecyclerView = view.findViewById(R.id.historyRecyclerView);
                this.clearHistoryButton = view.findViewById(R.id.clearHistoryButton);
                // This manager serves only until onResume replaces it.
                this.dataManager = new WheelDataManager(requireContext());
                setupPieChart();
                setupRecyclerView();
                // A click goes through the static handler to the confirmation dialog.
                this.clearHistoryButton.setOnClickListener(v -> onClearHistoryClick(this, v));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            view = null;
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume so that spins or edits made on other pages show when the user
        // returns. A fresh data manager drops the history cached before those spins.
        this.dataManager = new WheelDataManager(requireContext());
        // Both the chart and the list are reloaded from the new manager.
        updateStats();
    }

    static final void onClearHistoryClick(StatsFragment fragment, View view) {
        fragment.showClearHistoryConfirmDialog();
    }

    /**
     * 历史记录列表适配器
     */
    public static final class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {
        // 历史记录数据列表
        private List<SpinResult> history = Collections.emptyList();
        // 日期格式
        private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault());

        /**
         * This holder is an inner (non-static) class, so bind can read the adapter's shared
         * dateFormat.
         */
        public final class HistoryViewHolder extends RecyclerView.ViewHolder {
            // 结果文本
            private final TextView resultTextView;
            // 项目名称文本
            private final TextView projectTextView;
            // 日期时间文本
            private final TextView dateTextView;

            public HistoryViewHolder(View view) {
                super(view);
                this.resultTextView = view.findViewById(R.id.result_text);
                this.projectTextView = view.findViewById(R.id.project_name);
                this.dateTextView = view.findViewById(R.id.date_time);
            }

            public final void bind(SpinResult result) {
                this.resultTextView.setText(result.getItemName());
                // Every row shows the same fixed project label.
                this.projectTextView.setText("幸运转盘");
                // The timestamp is read as epoch milliseconds and formatted as yyyy/MM/dd HH:mm in
                // the device locale.
                this.dateTextView.setText(HistoryAdapter.this.dateFormat.format(new Date(result.getTimestamp())));
            }
        }

        public final void submitList(List<SpinResult> newHistory) {
            // The adapter keeps the list it is given and reads it again whenever a row binds.
            this.history = newHistory;
            // No item diff is computed, so every visible row is rebound.
            notifyDataSetChanged();
        }

        @Override
        public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history, parent, false);
            return new HistoryViewHolder(view);
        }

        @Override
        public void onBindViewHolder(HistoryViewHolder holder, int position) {
            holder.bind(history.get(position));
        }

        @Override
        public int getItemCount() {
            return history.size();
        }
    }
}
