/*
 * Runs a lucky-wheel screen: it draws the current items on a wheel, spins it to a chosen slot,
 * shows the result, optionally adds a tarot card, and keeps a list of past spins. The path starts
 * in onCreateView, which finds the views, builds the data, record and sound managers and wires the
 * listeners. A spin click asks the data manager for a result, maps its item id to a wheel index
 * and rotates the wheel. The wheel's selection callback then shows the result, saves a record and
 * re-enables the button. The isSpinning flag and the spin button's enabled state are shared by
 * these steps, and onResume replaces the data manager.
 */
package com.example.lucky_wheel_prototype;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lucky_wheel_prototype.data.Option;
import com.example.lucky_wheel_prototype.data.Project;
import com.example.lucky_wheel_prototype.data.ProjectManager;
import com.example.lucky_wheel_prototype.sound.SoundManager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.random.Random;
import kotlin.text.StringsKt;

/**
 * View and manager fields are filled in onCreateView. Nearly every handler catches and prints its
 * exceptions, so a failing step leaves the screen as it was rather than ending the activity.
 */
public final class WheelFragment extends Fragment {
    private FloatingActionButton createButton;
    private String currentProjectName;
    private WheelDataManager dataManager;
    /**
     * Set true when a spin starts and false when the wheel reports a selection or the spin fails;
     * updateWheelItems reads it so a refresh during a spin keeps the button disabled.
     */
    private boolean isSpinning;
    /**
     * Mirrors the tarot switch and the "enable_tarot" preference; it is read only when a selection
     * arrives, so flipping it mid-spin affects the spin already running.
     */
    private boolean isTarotEnabled;
    private LuckyWheelView luckyWheel;
    private TextView projectTitleTextView;
    private SpinRecordAdapter recordAdapter;
    private SpinRecordManager recordManager;
    private RecyclerView recordsRecyclerView;
    private TextView resultTextView;
    private SoundManager soundManager;
    private FloatingActionButton spinButton;
    private Switch tarotSwitch;
    private TextView viewAllRecordsButton;
    /**
     * Twenty-two entries, each a card name followed by " - " and its keywords; the whole string is
     * what the dialog, result text and saved record show.
     */
    private final List<String> tarotCards = Arrays.asList("愚者 - 新的开始，冒险，自由", "魔术师 - 创造力，意志力，技能", "女祭司 - 直觉，内在智慧，神秘", "女皇 - 丰收，母性，创造", "皇帝 - 权威，领导力，控制", "教皇 - 传统，指导，信仰", "恋人 - 爱情，选择，和谐", "战车 - 成功，决心，控制", "力量 - 勇气，耐心，影响力", "隐士 - 反思，内心搜索，孤独", "命运之轮 - 变化，命运，周期", "正义 - 公正，平衡，真理", "倒吊人 - 牺牲，新视角，等待", "死神 - 结束，变化，转变", "节制 - 平衡，调和，适度", "恶魔 - 物质主义，欲望，束缚", "塔 - 突变，混乱，启示", "星星 - 希望，信心，目的", "月亮 - 幻觉，恐惧，不确定性", "太阳 - 成功，喜悦，活力", "审判 - 重生，内心呼唤，绝对", "世界 - 完成，整合，成就");
    /**
     * How many of the newest records the inline list on this screen shows; the all-records dialog
     * has no such limit.
     */
    private final int DISPLAY_RECORD_COUNT = 3;

    /**
     * nextInt(size) returns an index from 0 to size-1, so each of the 22 cards is equally likely.
     * If the draw throws, a generic card label is returned so the caller still gets non-null text.
     */
    private final String getRandomTarotCard() {
        try {
            return this.tarotCards.get(Random.Default.nextInt(this.tarotCards.size()));
        } catch (Exception e) {
            e.printStackTrace();
            return "塔罗牌";
        }
    }

    /**
     * Returns defaultValue when detached, because requireContext would throw there.
     */
    private final boolean getUserPreference(String key, boolean defaultValue) {
        try {
            if (!isAdded()) {
                return defaultValue;
            }
            // Uses the same private "tarot_prefs" file that saveUserPreference writes, so the
            // switch state saved earlier is read back here the next time the view is created.
            return requireContext().getSharedPreferences("tarot_prefs", Context.MODE_PRIVATE).getBoolean(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    private final void loadRecentRecords() {
        try {
            // The list is replaced wholesale with at most DISPLAY_RECORD_COUNT records from the
            // manager; it is called after setup and after every saved spin.
            List<SpinRecord> recentRecords = this.recordManager.getRecentRecords(this.DISPLAY_RECORD_COUNT);
            this.recordAdapter.updateRecords(recentRecords);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The static handlers take the fragment explicitly, and the listener lambdas only forward to
     * them. Each wraps its work in its own try/catch.
     */
    static final void onCreateButtonClicked(WheelFragment fragment, View view) {
        try {
            fragment.showCreateItemDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static final void onSpinButtonClickedListener(WheelFragment fragment, View view) {
        try {
            fragment.onSpinButtonClicked();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static final void onTarotSwitchChanged(WheelFragment fragment, CompoundButton compoundButton, boolean isChecked) {
        try {
            // The flag is set first, so a selection arriving after this point already uses the new
            // value, even if the toast or the preference write fails afterwards.
            fragment.isTarotEnabled = isChecked;
            fragment.showToast(isChecked ? "塔罗牌占卜已开启" : "塔罗牌占卜已关闭");
            fragment.saveUserPreference("enable_tarot", isChecked);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static final void onViewAllRecordsClicked(WheelFragment fragment, View view) {
        // No try/catch is needed here because showAllRecordsDialog catches its own failures and
        // shows a toast.
        fragment.showAllRecordsDialog();
    }

    /**
     * Performs only the end-of-spin sound swap and the button reset. It neither shows a result nor
     * saves a record; the listener set in onCreateView does those.
     */
    public final void onLuckyWheelReady(int selectedIndex) {
        try {
            this.luckyWheel.clearAnimation();
            if (this.soundManager != null) {
                this.soundManager.stopSound(SoundManager.SOUND_WHEEL_SPIN);
                this.soundManager.playWheelWinSound();
            }
            this.isSpinning = false;
            if (this.spinButton != null) {
                this.spinButton.setEnabled(true);
                this.spinButton.setAlpha(1.0f);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final void onSpinButtonClicked() {
        try {
            if (this.dataManager == null || this.luckyWheel == null) {
                return;
            }
            // The real items, not the placeholders that updateWheelItems draws when this list is
            // empty, so the placeholder wheel can never be spun.
            List<LuckyItem> items = this.dataManager.getItems();
            if (items.isEmpty()) {
                showToast("请先添加项目");
                return;
            }
            // The flag and the disabled button are set before the draw, so repeated taps cannot
            // start a second spin while the wheel turns.
            this.isSpinning = true;
            if (this.spinButton != null) {
                this.spinButton.setEnabled(false);
                this.spinButton.setAlpha(0.5f);
            }
            if (this.resultTextView != null) {
                this.resultTextView.setText("旋转中...");
            }
            if (this.soundManager != null) {
                this.soundManager.playWheelSpinSound();
            }
            // The data manager picks the result; the wheel is only told where to land, and the
            // record is saved later from the wheel's selection callback.
            SpinResult spinResult = this.dataManager.spinWheel();
            if (spinResult != null) {
                // Linear search for the result's item id. For example, with item ids [4, 8, 15]
                // and a result id of 8, the loop stops with i = 1 and the wheel rotates to slot 1.
                // With no match, i becomes -1.
                Iterator<LuckyItem> it = items.iterator();
                int i = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i = -1;
                        break;
                    }
                    boolean found = it.next().getId() == spinResult.getItemId();
                    if (found) {
                        break;
                    } else {
                        i++;
                    }
                }
                if (i != -1) {
                    this.luckyWheel.rotateWheelTo(i);
                    return;
                }
                // The result's item is no longer on the wheel: land on a random slot instead
                int randomIndex = Random.Default.nextInt(items.size());
                this.luckyWheel.rotateWheelTo(randomIndex);
                return;
            }
        } catch (Exception e) {
            // Restores the idle state so a failed spin does not leave the button disabled.
            e.printStackTrace();
            this.isSpinning = false;
            if (this.spinButton != null) {
                this.spinButton.setEnabled(true);
                this.spinButton.setAlpha(1.0f);
            }
        }
    }

    private final void saveSpinRecord(LuckyItem item, String tarotCard) {
        try {
            // A new id comes from the record manager, and the item's id, name and colour are
            // copied with the current time. tarotCard is null whenever tarot is off, and
            // shareRecord checks for that.
            SpinRecord spinRecord = new SpinRecord(this.recordManager.generateRecordId(), item.getId(), item.getName(), item.getColor(), new Date(), tarotCard);
            // Stored first and then shown, so the recent list only shows records the manager
            // accepted without throwing, and only the newest DISPLAY_RECORD_COUNT of them.
            this.recordManager.addRecord(spinRecord);
            loadRecentRecords();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final void saveUserPreference(String key, boolean value) {
        try {
            if (!isAdded()) {
                return;
            }
            // apply() writes in the background without reporting failure. The detach check above
            // avoids calling requireContext, which would throw once the fragment is detached.
            requireContext().getSharedPreferences("tarot_prefs", Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final void setupRecordsList() {
        try {
            // Runs from onCreateView, before getView() is set: the root is reached through the list.
            View view = this.recordsRecyclerView.getRootView();
            // The empty-state text lives in the fragment's layout; it is handed to the adapter
            // only if it is found.
            TextView textView = view != null ? (TextView) view.findViewById(R.id.emptyRecordsText) : null;
            // The adapter's click callback is a Kotlin function type, so the lambda must return
            // Unit.INSTANCE. Clicking a recent record shares it.
            this.recordAdapter = new SpinRecordAdapter(requireContext(), new ArrayList<>(), record -> {
                shareRecord(record);
                return Unit.INSTANCE;
            });
            if (textView != null) {
                this.recordAdapter.setEmptyView(textView);
            }
            RecyclerView recyclerView = this.recordsRecyclerView;
            recyclerView.setAdapter(this.recordAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            // Fills the list once at creation; later refreshes come from saveSpinRecord and
            // onConfirmClearRecordsClicked.
            loadRecentRecords();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final void shareRecord(SpinRecord record) {
        try {
            StringBuilder sb = new StringBuilder();
            // The share text is the item line, then a tarot line only when the record has a card,
            // then a blank line and the app footer. For example, "我在幸运转盘中抽到了：X\n\n来自幸运转盘App" when
            // there is no card.
            sb.append("我在幸运转盘中抽到了：" + record.getItemName());
            if (record.getTarotCard() != null) {
                sb.append("\n塔罗牌解读：" + record.getTarotCard());
            }
            String text = sb.append("\n\n来自幸运转盘App").toString();
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, text);
            // The chooser lets the user pick the target app. A failure to start it lands in the
            // catch below and shows a toast.
            startActivity(Intent.createChooser(intent, "分享记录"));
        } catch (Exception e) {
            e.printStackTrace();
            showToast("分享失败");
        }
    }

    static final void onClearRecordsDialogClicked(WheelFragment fragment, DialogInterface dialog, int which) {
        // The clear button does not delete anything itself; it only opens a second dialog that
        // asks for confirmation.
        fragment.showConfirmClearRecordsDialog();
    }

    private final void showAllRecordsDialog() {
        try {
            // Standard AlertDialog buttons dismiss the dialog when pressed, so the records dialog
            // closes before the confirmation appears.
            AlertDialog dialog = new AlertDialog.Builder(requireContext()).setTitle("所有记录").setPositiveButton("关闭", null).setNegativeButton("清空记录", (clearDialog, which) -> onClearRecordsDialogClicked(this, clearDialog, which)).create();
            RecyclerView recyclerView = new RecyclerView(requireContext());
            List<SpinRecord> allRecords = this.recordManager.getAllRecords();
            // The adapter gets its own copy of every stored record. Tapping one shares it and
            // closes the dialog, and the lambda captures the dialog created above.
            SpinRecordAdapter spinRecordAdapter = new SpinRecordAdapter(requireContext(), new ArrayList<>(allRecords), record -> {
                shareRecord(record);
                dialog.dismiss();
                return Unit.INSTANCE;
            });
            TextView textView = new TextView(requireContext());
            textView.setText("暂无记录~");
            textView.setGravity(Gravity.CENTER);
            // setPadding takes raw pixels, so this gap gets smaller on denser screens.
            textView.setPadding(16, 16, 16, 16);
            textView.setTextSize(14.0f);
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.gray));
            spinRecordAdapter.setEmptyView(textView);
            FrameLayout frameLayout = new FrameLayout(requireContext());
            frameLayout.addView(recyclerView);
            // The empty text is added after the list, so in the FrameLayout it draws on top. The
            // adapter is given it through setEmptyView so it can control it.
            frameLayout.addView(textView);
            recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
            recyclerView.setAdapter(spinRecordAdapter);
            // setView is called on the already created dialog, which must happen before show() for
            // the content to appear.
            dialog.setView(frameLayout);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
            showToast("无法显示记录");
        }
    }

    private final void showConfirmClearRecordsDialog() {
        new AlertDialog.Builder(requireContext()).setTitle("确认清空").setMessage("确定要清空所有记录吗？此操作不可撤销。").setPositiveButton("确定", (dialog, which) -> onConfirmClearRecordsClicked(this, dialog, which)).setNegativeButton("取消", null).show();
    }

    static final void onConfirmClearRecordsClicked(WheelFragment fragment, DialogInterface dialog, int which) {
        // The stored records are cleared first, then the inline list, so the screen never shows
        // records that are still stored after the toast.
        fragment.recordManager.clearAllRecords();
        fragment.recordAdapter.clearRecords();
        fragment.showToast("已清空所有记录");
    }

    private final void showCreateItemDialog() {
        try {
            if (!isAdded()) {
                return;
            }
            // The layout is inflated with no parent because the dialog supplies the container; the
            // same layout also carries the title, cancel and save views used below.
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_edit_item, null);
            ((TextView) dialogView.findViewById(R.id.titleTextView)).setText("添加选项");
            final TextInputEditText nameEditText = dialogView.findViewById(R.id.nameEditText);
            nameEditText.setHint("选项名称");
            // The dialog can be closed with back or an outside tap as well as with the cancel
            // button, and none of these saves anything.
            final AlertDialog dialog = new AlertDialog.Builder(requireContext()).setView(dialogView).setCancelable(true).create();
            dialogView.findViewById(R.id.cancelButton).setOnClickListener(view -> dismissDialogOnClick(dialog, view));
            dialogView.findViewById(R.id.saveButton).setOnClickListener(view -> handleSaveItemClick(nameEditText, this, dialog, view));
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
            showToast("显示对话框失败");
        }
    }

    static final void dismissDialogOnClick(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    private static final void handleSaveItemClick(TextInputEditText nameEditText, WheelFragment fragment, AlertDialog dialog, View view) {
        try {
            // The input is trimmed before the check, so "  " becomes "" and is rejected with a
            // toast while the dialog stays open for another try.
            String name = StringsKt.trim(String.valueOf(nameEditText.getText())).toString();
            if (name.length() == 0) {
                fragment.showToast("请输入选项名称");
                return;
            }
            int randomColor = ColorUtils.INSTANCE.getRandomColor();
            fragment.dataManager.addItem(name, randomColor);
            // Any manual addition switches the title to the custom-wheel label, even when a
            // project had been loaded.
            fragment.currentProjectName = "自定义转盘";
            fragment.updateProjectTitle();
            dialog.dismiss();
            // Redrawing after the add replaces the placeholders with the real list and re-enables
            // the button unless a spin is running.
            fragment.updateWheelItems();
            fragment.showToast("选项添加成功");
        } catch (Exception e) {
            e.printStackTrace();
            fragment.showToast("保存失败，请重试");
        }
    }

    private final void showTarotCardDialog(String tarotCard) {
        try {
            if (!isAdded()) {
                return;
            }
            // The alert is posted one second later on the main looper, so the win sound and the
            // result text appear before the card.
            new Handler(Looper.getMainLooper()).postDelayed(() -> showTarotCardAlert(this, tarotCard), 1000L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static final void showTarotCardAlert(WheelFragment fragment, String tarotCard) {
        // This is checked again after the delay because the fragment may have been detached while
        // the post was pending.
        if (fragment.isAdded()) {
            try {
                // The alert cannot be cancelled, so the card text is appended only through the
                // button.
                new AlertDialog.Builder(fragment.requireContext()).setTitle("塔罗牌占卜").setMessage("您抽到的塔罗牌是：\n\n" + tarotCard + "\n\n这预示着您的命运走向...").setPositiveButton("了解", (dialog, which) -> onTarotDialogOkClicked(fragment, tarotCard, dialog, which)).setCancelable(false).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    static final void onTarotDialogOkClicked(WheelFragment fragment, String tarotCard, DialogInterface dialog, int which) {
        try {
            if (fragment.resultTextView != null && fragment.isAdded()) {
                CharSequence text = fragment.resultTextView.getText();
                // Appends to whatever the result text holds at this moment. For example, "Prize"
                // becomes "Prize\n\n塔罗牌：" followed by the card; any text set since the spin is
                // kept in front.
                fragment.resultTextView.setText(text + "\n\n塔罗牌：" + tarotCard);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final void showToast(String message) {
        try {
            if (isAdded()) {
                // The isAdded check avoids a null context once the fragment has been detached.
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null or empty project name shows the "no project" text. The view is made visible in both
     * branches.
     */
    private final void updateProjectTitle() {
        try {
            if (this.projectTitleTextView == null) {
                return;
            }
            // Checking length() <= 0 covers the empty string, so only a non-empty name replaces
            // the label.
            if (this.currentProjectName == null || this.currentProjectName.length() <= 0) {
                this.projectTitleTextView.setText("未选择项目");
                this.projectTitleTextView.setVisibility(View.VISIBLE);
            } else {
                this.projectTitleTextView.setText(this.currentProjectName);
                this.projectTitleTextView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final void updateWheelItems() {
        try {
            if (this.dataManager == null || this.luckyWheel == null) {
                return;
            }
            List<LuckyItem> items = this.dataManager.getItems();
            // With no items, the button is disabled and a prompt is shown; the placeholders below
            // are drawn only.
            if (items.isEmpty()) {
                if (this.resultTextView != null) {
                    this.resultTextView.setText("请先添加项目");
                }
                if (this.spinButton != null) {
                    this.spinButton.setEnabled(false);
                    this.spinButton.setAlpha(0.5f);
                }
                // Placeholder items so the wheel is not drawn empty
                LuckyItem[] placeholders = new LuckyItem[6];
                for (int i = 0; i < 6; i++) {
                    // The six placeholders get ids 0 to 5, labels 项目1 to 项目6 and the colours for
                    // those indexes, so the wheel always has slices.
                    placeholders[i] = new LuckyItem(i, "项目" + (i + 1), ColorUtils.INSTANCE.getColorByIndex(i));
                }
                List<LuckyItem> placeholderItems = Arrays.asList(placeholders);
                this.luckyWheel.setItems(placeholderItems);
            } else {
                if (this.resultTextView != null) {
                    this.resultTextView.setText("");
                }
                if (this.spinButton != null) {
                    // Button state follows isSpinning, so a refresh in the middle of a spin, such
                    // as from onResume, does not re-enable it early.
                    this.spinButton.setEnabled(!this.isSpinning);
                    this.spinButton.setAlpha(this.isSpinning ? 0.5f : 1.0f);
                }
                this.luckyWheel.setItems(items);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Public entry that replaces the wheel with a stored project. A missing context or an unknown
     * id returns quietly with no toast.
     */
    public final void loadProject(int projectId) {
        try {
            Context context = getContext();
            if (context == null) {
                return;
            }
            ProjectManager projectManager = new ProjectManager(context);
            Project project = projectManager.getProjectById(projectId);
            if (project == null) {
                return;
            }
            this.currentProjectName = project.getName();
            updateProjectTitle();
            // The old items are cleared before the project's options are saved, so the wheel holds
            // only this project's items.
            this.dataManager.clearItems();
            List<LuckyItem> items = new ArrayList<>();
            Iterator<Option> iterator = project.getOptions().iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Option option = iterator.next();
                // Ids are reassigned by position, not taken from the options. Options [A, B, C]
                // become items with ids 0, 1 and 2, each with its colour and weight.
                items.add(new LuckyItem(index, option.getContent(), option.getColor(), option.getWeight()));
                index++;
            }
            this.dataManager.saveItems(items);
            updateWheelItems();
            // The last-used time is written back through the same ProjectManager only after the
            // wheel has been updated.
            project.setLastUsed(System.currentTimeMillis());
            projectManager.updateProject(project);
            showToast("已加载项目：" + project.getName());
        } catch (Exception e) {
            e.printStackTrace();
            showToast("加载项目失败");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            View view = inflater.inflate(R.layout.fragment_wheel, container, false);
            // Wiring failures are caught separately so the inflated view is still returned, with
            // whatever was wired before the error; null is returned only when inflation itself
            // fails.
            try {
                this.luckyWheel = view.findViewById(R.id.luckyWheel);
                this.spinButton = view.findViewById(R.id.spinButton);
                this.createButton = view.findViewById(R.id.createButton);
                this.resultTextView = view.findViewById(R.id.resultTextView);
                this.projectTitleTextView = view.findViewById(R.id.projectTitleTextView);
                this.tarotSwitch = view.findViewById(R.id.tarotSwitch);
                this.recordsRecyclerView = view.findViewById(R.id.recentRecordsRecyclerView);
                this.viewAllRecordsButton = view.findViewById(R.id.viewAllRecords);
                // The data manager made here is replaced again in onResume; the record and sound
                // managers are kept.
                this.dataManager = new WheelDataManager(requireContext());
                this.recordManager = new SpinRecordManager(requireContext());
                this.soundManager = SoundManager.Companion.getInstance(requireContext());
                // Must run after recordManager and recordsRecyclerView are set, because it reads
                // both.
                setupRecordsList();
                // The wheel listener and spin click are attached only when both views exist.
                if (this.luckyWheel != null && this.spinButton != null) {
                    this.luckyWheel.setLuckyWheelItemSelectedListener(new LuckyWheelView.OnLuckyWheelItemSelectedListener() {
                        @Override
                        public void onItemSelected(int position) {
                            try {
                                if (WheelFragment.this.soundManager != null) {
                                    WheelFragment.this.soundManager.stopSound(SoundManager.SOUND_WHEEL_SPIN);
                                    WheelFragment.this.soundManager.playWheelWinSound();
                                }
                                List<LuckyItem> items = WheelFragment.this.dataManager.getItems();
                                // Out-of-range positions, such as a stop on a placeholder after
                                // the items changed, skip the result and the record but still
                                // reach the reset below.
                                if (!items.isEmpty() && position < items.size()) {
                                    LuckyItem luckyItem = items.get(position);
                                    // A card is drawn only when tarot is on; otherwise null is
                                    // passed on and saved with the record.
                                    String randomTarotCard = null;
                                    if (WheelFragment.this.isTarotEnabled) {
                                        randomTarotCard = WheelFragment.this.getRandomTarotCard();
                                    }
                                    if (WheelFragment.this.isTarotEnabled) {
                                        if (WheelFragment.this.resultTextView != null) {
                                            // With tarot on, the bare name is shown without the
                                            // prefix because the alert later appends the card
                                            // under it.
                                            WheelFragment.this.resultTextView.setText(String.valueOf(luckyItem.getName()));
                                        }
                                        if (WheelFragment.this.isAdded()) {
                                            WheelFragment.this.showTarotCardDialog(randomTarotCard);
                                        }
                                    } else if (WheelFragment.this.resultTextView != null) {
                                        WheelFragment.this.resultTextView.setText("结果：" + luckyItem.getName());
                                    }
                                    // The record is saved in both modes, right away, even though
                                    // the tarot alert is still pending.
                                    WheelFragment.this.saveSpinRecord(luckyItem, randomTarotCard);
                                }
                                // The spin state is reset here whether or not a result was shown.
                                WheelFragment.this.isSpinning = false;
                                if (WheelFragment.this.spinButton != null) {
                                    WheelFragment.this.spinButton.setEnabled(true);
                                    WheelFragment.this.spinButton.setAlpha(1.0f);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    this.spinButton.setOnClickListener(v -> onSpinButtonClickedListener(this, v));
                }
                // The change listener is attached before the stored value is applied. When that
                // value differs from the switch's current state, setChecked also runs
                // onTarotSwitchChanged, which shows its toast and writes the preference again.
                if (this.tarotSwitch != null) {
                    this.tarotSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> onTarotSwitchChanged(this, compoundButton, isChecked));
                    try {
                        boolean userPreference = getUserPreference("enable_tarot", false);
                        this.isTarotEnabled = userPreference;
                        this.tarotSwitch.setChecked(userPreference);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (this.createButton != null) {
                    this.createButton.setOnClickListener(v -> onCreateButtonClicked(this, v));
                }
                // Opens the unlimited history dialog.
                this.viewAllRecordsButton.setOnClickListener(v -> onViewAllRecordsClicked(this, v));
                // Sets the title once after wiring; onResume sets it again.
                updateProjectTitle();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            return view;
        } catch (Exception e3) {
            e3.printStackTrace();
            return null;
        }
    }

    @Override
    public void onResume() {
        try {
            // Refreshes the wheel and title on every resume, so the screen reflects items or
            // projects changed while it was not in the foreground. A fresh data manager drops the
            // cached items and history that another page may have changed meanwhile.
            super.onResume();
            // A fresh data manager is built every time, so a spin already running keeps the wheel
            // but later lookups read from the new manager.
            this.dataManager = new WheelDataManager(requireContext());
            updateWheelItems();
            updateProjectTitle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Public entry that spins to a given item id without a random draw. An id that is not on the
     * wheel falls back to a normal random spin.
     */
    public final void spinToItemId(int itemId) {
        try {
            if (this.dataManager == null || this.luckyWheel == null) {
                return;
            }
            List<LuckyItem> items = this.dataManager.getItems();
            if (items.isEmpty()) {
                showToast("没有可用项目");
                return;
            }
            // Finds the slot for the id. For example, with ids [3, 7, 9] and itemId 7, i is 1;
            // with itemId 5, i is -1 and found stays false.
            Iterator<LuckyItem> it = items.iterator();
            boolean found = false;
            int i = 0;
            while (true) {
                if (!it.hasNext()) {
                    i = -1;
                    break;
                } else {
                    if (it.next().getId() == itemId) {
                        found = true;
                        break;
                    }
                    i++;
                }
            }
            if (!found) {
                onSpinButtonClicked();
                return;
            }
            this.isSpinning = true;
            if (this.spinButton != null) {
                this.spinButton.setEnabled(false);
                this.spinButton.setAlpha(0.5f);
            }
            if (this.resultTextView != null) {
                this.resultTextView.setText("旋转中...");
            }
            LuckyItem luckyItem = items.get(i);
            if (this.dataManager != null) {
                // The result is stored here because this path skips spinWheel; the spin record is
                // still saved later by the selection callback.
                SpinResult spinResult = new SpinResult(luckyItem.getId(), luckyItem.getName(), System.currentTimeMillis());
                this.dataManager.addSpinResult(spinResult);
            }
            this.luckyWheel.rotateWheelTo(i);
        } catch (Exception e) {
            // Restores the idle button state and shows a toast so the user sees that the forced
            // spin failed.
            e.printStackTrace();
            this.isSpinning = false;
            if (this.spinButton != null) {
                this.spinButton.setEnabled(true);
                this.spinButton.setAlpha(1.0f);
            }
            showToast("自动旋转失败");
        }
    }
}
