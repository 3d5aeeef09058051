/*
 * Lets the user create a lucky-wheel project or edit an existing one. onCreate loads the project
 * named by the "project_id" intent extra from ProjectManager, or builds a blank one, and shows its
 * options in a RecyclerView through EditOptionAdapter. The add, edit and delete dialogs change the
 * project's option list in memory and then refresh the adapter. Nothing is persisted until
 * saveProject checks the name and options and hands the project to ProjectManager. The add and
 * edit dialogs take over their positive button after showing, so a blank entry keeps the dialog
 * open.
 */
package com.example.lucky_wheel_prototype;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lucky_wheel_prototype.data.Option;
import com.example.lucky_wheel_prototype.data.Project;
import com.example.lucky_wheel_prototype.data.ProjectManager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Random;

public final class EditProjectActivity extends AppCompatActivity {

    private RecyclerView optionsRecyclerView;
    private FloatingActionButton addOptionButton;
    private Button saveButton;
    private EditText projectNameEditText;
    private EditOptionAdapter optionsAdapter;
    /**
     * Working copy of the project being edited. Every dialog reads and changes its option list,
     * and saveProject writes it out. It is set in onCreate before any dialog can open.
     */
    private Project project;
    private ProjectManager projectManager;

    // Palette from which a new option gets a random color
    private final int[] colors = {
            0xFFE91E63, 0xFF9C27B0, 0xFF5E35B1, 0xFF3F51B5, 0xFF2196F3,
            0xFF00BCD4, 0xFF009688, 0xFF4CAF50, 0xFFCDDC39, 0xFFFFEB3B,
            0xFFFF9800, 0xFFFF5722
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_project);


        // Enables the up arrow, whose click is handled in onOptionsItemSelected. Each call is
        // guarded because getSupportActionBar returns null when the theme has no action bar.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
        }

        try {
            this.projectNameEditText = findViewById(R.id.edit_project_name);
            this.optionsRecyclerView = findViewById(R.id.recycler_options);
            this.addOptionButton = findViewById(R.id.btn_add_option);
            this.saveButton = findViewById(R.id.btn_save_project);

            projectManager = new ProjectManager(this);
            // A missing extra yields -1, which selects the new-project branch below.
            int projectId = getIntent().getIntExtra("project_id", -1);
            if (projectId != -1) {
                Project project = null;
                // Linear search over the stored projects for a matching id. If none matches, the
                // user is told and the activity closes before any adapter or listener is set up.
                for (Project p : projectManager.getProjects()) {
                    if (p.getId() == projectId) {
                        project = p;
                        break;
                    }
                }
                if (project != null) {
                    this.project = project;
                    projectNameEditText.setText(this.project.getName());
                } else {
                    Toast.makeText(this, "找不到项目", Toast.LENGTH_SHORT).show();
                    finish();
                    return;
                }
            } else {
                // A blank project with id 0; saveProject later uses id 0 to choose addProject over
                // updateProject.
                this.project = new Project(0, "", null, -6543440, new ArrayList<>(), false, 0);
            }

            // The title follows the same test: a supplied id shows the edit title and -1 shows the
            // new-project title.
            String newTitle = projectId != -1 ? "编辑项目" : "新建项目";
            setTitle(newTitle);

            setupOptionsAdapter();
            addOptionButton.setOnClickListener(new IndexedViewClickListener(this, 3));
            saveButton.setOnClickListener(new ViewContextClickListener(this, 3));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "初始化失败", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Wraps the edit and delete dialogs as Kotlin one-argument function objects, because
     * EditOptionAdapter takes Function1 callbacks. It then attaches the adapter with a vertical
     * linear layout. The adapter passes back position indices, which the dialogs use to index
     * project.getOptions().
     */
    private final void setupOptionsAdapter() {
        // The generic Function1 entry point unboxes the Number argument to an int position and
        // returns Unit.INSTANCE, as Kotlin expects from a function returning Unit.
        final class EditOptionHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                invoke(((Number) o).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(int i) {
                showEditOptionDialog(i);
            }

            /**
             * Lambda's constructor takes the function's arity, here 1.
             */
            EditOptionHandler() {
                super(1);
            }
        }

        EditOptionHandler editListener = new EditOptionHandler();
        final class DeleteOptionHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                invoke(((Number) o).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(int i) {
                showDeleteOptionDialog(i);
            }

            DeleteOptionHandler() {
                super(1);
            }
        }

        DeleteOptionHandler deleteListener = new DeleteOptionHandler();
        // toMutableList gives the adapter its own list, but the Option objects in it are the same
        // ones held by the project. An in-place edit of an Option therefore shows up in both.
        optionsAdapter = new EditOptionAdapter(CollectionsKt.toMutableList(project.getOptions()), editListener, deleteListener);
        optionsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        optionsRecyclerView.setAdapter(optionsAdapter);
    }

    private final void showAddOptionDialog() {
        try {
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_edit_option, null);
            TextView titleTextView = dialogView.findViewById(R.id.titleTextView);
            EditText contentEditText = dialogView.findViewById(R.id.contentEditText);
            SeekBar weightSeekBar = dialogView.findViewById(R.id.weightSeekBar);
            TextView weightTextView = dialogView.findViewById(R.id.weightTextView);

            titleTextView.setText("添加选项");
            Random random = new Random();
            // The color is drawn once, when the dialog opens, and handed to the show listener, so
            // retries after a blank-content rejection keep the same color. For example,
            // nextInt(12) returning 4 picks the fifth palette entry.
            int randomColor = colors[random.nextInt(colors.length)];
            // The seek bar is zero-based while weights start at 1, so the label shows progress +
            // 1: progress 0 reads as weight 1 and progress 9 as weight 10.
            weightSeekBar.setOnSeekBarChangeListener(
                    new SeekBar.OnSeekBarChangeListener() {
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            weightTextView.setText("权重: " + (progress + 1));
                        }

                        public void onStartTrackingTouch(SeekBar seekBar) {
                        }

                        public void onStopTrackingTouch(SeekBar seekBar) {
                        }
                    }
            );

            // Both buttons get null listeners here. The positive button's real listener is
            // installed by the show listener, since the button only exists once the dialog is
            // shown.
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setView(dialogView)
                    .setPositiveButton("添加", null)
                    .setNegativeButton("取消", null)
                    .create();

            dialog.setOnShowListener(new AddOptionShowListener(randomColor, dialog, contentEditText, weightSeekBar, this));
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "显示对话框失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A negative position or one past the end returns silently with no dialog.
     */
    private final void showEditOptionDialog(int position) {
        if (position < 0) {
            return;
        }
        try {
            if (position >= project.getOptions().size()) {
                return;
            }
            Option option = project.getOptions().get(position);
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_edit_option, null);
            TextView titleTextView = dialogView.findViewById(R.id.titleTextView);
            EditText contentEditText = dialogView.findViewById(R.id.contentEditText);
            SeekBar weightSeekBar = dialogView.findViewById(R.id.weightSeekBar);
            TextView weightTextView = dialogView.findViewById(R.id.weightTextView);

            titleTextView.setText("编辑选项");
            contentEditText.setText(option.getContent());
            // This is the inverse of the +1 mapping used on confirm: a weight of 3.0 sets progress
            // 2. The weight is cast to int, so a fractional weight such as 2.5 shows as 2.
            weightSeekBar.setProgress(((int) option.getWeight()) - 1);
            weightTextView.setText("权重: " + ((int) option.getWeight()));
            weightSeekBar.setOnSeekBarChangeListener(
                    new SeekBar.OnSeekBarChangeListener() {
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            weightTextView.setText("权重: " + (progress + 1));
                        }

                        public void onStartTrackingTouch(SeekBar seekBar) {
                        }

                        public void onStopTrackingTouch(SeekBar seekBar) {
                        }
                    }
            );

            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setView(dialogView)
                    .setPositiveButton("保存", null)
                    .setNegativeButton("取消", null)
                    .create();

            // The show listener receives the same Option object, so the confirm step can edit it
            // in place.
            dialog.setOnShowListener(new EditOptionShowListener(position, dialog, contentEditText, weightSeekBar, this, option));
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "显示对话框失败", Toast.LENGTH_SHORT).show();
        }
    }

    private final void showDeleteOptionDialog(int position) {
        if (position < 0) {
            return;
        }
        try {
            if (position >= project.getOptions().size()) {
                return;
            }
            Option option = project.getOptions().get(position);
            // The confirm lambda captures position. Deletion happens only on the positive button,
            // after which the adapter is given the project's shortened list.
            new AlertDialog.Builder(this)
                    .setTitle("删除选项")
                    .setMessage("确定要删除「" + option.getContent() + "」吗？")
                    .setPositiveButton("删除", (dialog, which) -> {
                        project.getOptions().remove(position);
                        optionsAdapter.updateOptions(project.getOptions());
                    })
                    .setNegativeButton("取消", null)
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "删除失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Checks input before changing anything: a blank trimmed name or an empty option list shows a
     * toast and keeps the activity open with the project untouched. On success the name is stored,
     * the project is added or updated, and the activity finishes. An exception from ProjectManager
     * is reported as a save failure, and the screen stays open.
     */
    private final void saveProject() {
        try {
            String projectName = StringsKt.trim(projectNameEditText.getText().toString()).toString();
            if (projectName.length() == 0) {
                Toast.makeText(this, "请输入项目名称", Toast.LENGTH_SHORT).show();
                return;
            }

            if (project.getOptions().isEmpty()) {
                Toast.makeText(this, "请至少添加一个选项", Toast.LENGTH_SHORT).show();
                return;
            }

            project.setName(projectName);

            // A project loaded in onCreate keeps its stored id, so it goes to updateProject unless
            // that id is 0.
            if (project.getId() == 0) {
                projectManager.addProject(project);
            } else {
                projectManager.updateProject(project);
            }

            Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
        }
    }

    private static final void handleAddOptionClick(EditProjectActivity context, View view) {
        context.showAddOptionDialog();
    }

    private static final void handleSaveClick(EditProjectActivity context, View view) {
        context.saveProject();
    }


    private static final void handleEditOptionShow(
            final AlertDialog dialog,
            final EditText editText,
            final EditProjectActivity context,
            final Option option,
            final SeekBar seekBar,
            int position,
            final DialogInterface dialogInterface
    ) {
        // The positive button is overridden after show so that an empty entry keeps the dialog
        // open instead of closing it.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new EditOptionConfirmClickListener(position, dialog, editText, seekBar, context, option));
    }

    /**
     * Runs on each positive-button press. A blank entry shows a toast and returns without
     * dismissing, so the user can correct it. Otherwise it writes the content and the weight
     * straight into the shared Option and redraws only that row.
     */
    private static final void handleEditOptionConfirm(
            final EditText editText,
            final EditProjectActivity context,
            final Option option,
            final SeekBar seekBar,
            int position,
            AlertDialog dialog,
            View view
    ) {
        // Trimming first means content made only of spaces counts as empty.
        String content = StringsKt.trim(editText.getText().toString()).toString();
        if (content.length() == 0) {
            Toast.makeText(context, "请输入选项内容", Toast.LENGTH_SHORT).show();
            return;
        }

        option.setContent(content);
        // Weight is progress + 1, so progress 6 stores weight 7.
        option.setWeight(seekBar.getProgress() + 1);
        context.optionsAdapter.notifyItemChanged(position);
        dialog.dismiss();
    }

    private static final void handleAddOptionShow(
            final AlertDialog dialog,
            final EditText editText,
            final EditProjectActivity context,
            final SeekBar seekBar,
            int randomColor,
            final DialogInterface dialogInterface
    ) {
        // The positive button's click listener is replaced only after the dialog is shown,
        // because a listener given to the builder always dismisses the dialog. This way empty
        // content leaves the dialog open.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new AddOptionConfirmClickListener(randomColor, dialog, editText, seekBar, context));
    }

    /**
     * Uses the same check as the edit confirm. On success it appends a new Option with id 0, the
     * color drawn when the dialog opened and weight progress + 1 as a float, then refreshes the
     * adapter with the whole list and dismisses the dialog.
     */
    private static final void handleAddOptionConfirm(
            final EditText editText,
            final EditProjectActivity context,
            final SeekBar seekBar,
            int color,
            AlertDialog dialog,
            View view
    ) {
        String content = StringsKt.trim(editText.getText().toString()).toString();
        if (content.length() == 0) {
            Toast.makeText(context, "请输入选项内容", Toast.LENGTH_SHORT).show();
            return;
        }
        Option option = new Option(
                0,
                content,
                color,
                seekBar.getProgress() + 1f
        );
        context.project.getOptions().add(option);
        // A full list refresh is used because the new item changes the list size; the edit path
        // only needs a single-row notify.
        context.optionsAdapter.updateOptions(context.project.getOptions());
        dialog.dismiss();
    }

    /**
     * The action bar's up arrow is handled like a back press, so the screen is left without
     * saving; other items go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * These static entry points take the activity as an explicit first argument and forward to the
     * private handlers. The view and dialogInterface arguments are passed along but never read by
     * those handlers.
     */
    public static void onAddOptionClicked(EditProjectActivity context, View view) {
        handleAddOptionClick(context, view);
    }

    public static void onSaveClicked(EditProjectActivity context, View view) {
        handleSaveClick(context, view);
    }

    public static void onAddOptionShow(AlertDialog dialog, final EditText editText, EditProjectActivity context, SeekBar seekBar, int color, DialogInterface dialogInterface) {
        handleAddOptionShow(dialog, editText, context, seekBar, color, dialogInterface);
    }

    public static void onAddOptionConfirmClicked(EditText editText, EditProjectActivity context, SeekBar seekBar, int color, AlertDialog dialog, View view) {
        handleAddOptionConfirm(editText, context, seekBar, color, dialog, view);
    }

    public static void onEditOptionShow(AlertDialog dialog, EditText editText, EditProjectActivity context, Option option, SeekBar seekBar, int position, DialogInterface dialogInterface) {
        handleEditOptionShow(dialog, editText, context, option, seekBar, position, dialogInterface);
    }

    public static void onEditOptionConfirmClicked(EditText editText, EditProjectActivity context, Option option, SeekBar seekBar, int position, AlertDialog dialog, View view) {
        handleEditOptionConfirm(editText, context, option, seekBar, position, dialog, view);
    }
}
