/*
 * Drives the project editor through its views. A new project is checked against each save rule in
 * turn, a stored project is loaded, edited and saved back, and an unknown id closes the screen.
 * The helpers idle the main looper before reading rows or dialogs, so pending layout and dialog
 * work has run. Rows are reached through view holders of the options RecyclerView, and results are
 * checked against a fresh ProjectManager reading the stored projects.
 */
package com.example.lucky_wheel_prototype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.lucky_wheel_prototype.data.Option;
import com.example.lucky_wheel_prototype.data.Project;
import com.example.lucky_wheel_prototype.data.ProjectManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The project editor. */
@RunWith(RobolectricTestRunner.class)
public class EditProjectActivityTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles first so the adapter has bound position i; findViewHolderForAdapterPosition returns
     * null for an unbound row, which would throw here.
     */
    private static String rowText(EditProjectActivity a, int i) {
        idle();
        RecyclerView rv = a.findViewById(R.id.recycler_options);
        return ((TextView) rv.findViewHolderForAdapterPosition(i).itemView
                .findViewById(R.id.text_option_content)).getText().toString();
    }

    private static View rowButton(EditProjectActivity a, int i, int id) {
        idle();
        RecyclerView rv = a.findViewById(R.id.recycler_options);
        return rv.findViewHolderForAdapterPosition(i).itemView.findViewById(id);
    }

    /**
     * Fills the most recently shown option dialog and presses its positive button. The seek bar's
     * progress maps to weight progress + 1, so 0 gives weight 1 and 2 gives 3. The dialog is
     * returned so a caller can check whether it stayed open.
     */
    private static AlertDialog fillOptionDialog(String content, int progress) {
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.contentEditText)).setText(content);
        ((SeekBar) dialog.findViewById(R.id.weightSeekBar)).setProgress(progress);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return dialog;
    }

    /** A new project needs a name and one option; an empty option keeps its dialog open. */
    @Test
    public void newProjectNeedsNameAndOption() {
        EditProjectActivity a = Robolectric.buildActivity(EditProjectActivity.class).setup().get();
        assertEquals("新建项目", a.getSupportActionBar().getTitle().toString());
        a.findViewById(R.id.btn_save_project).performClick();
        assertEquals("请输入项目名称", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.edit_project_name)).setText(" 晚饭 ");
        a.findViewById(R.id.btn_save_project).performClick();
        assertEquals("请至少添加一个选项", ShadowToast.getTextOfLatestToast());

        a.findViewById(R.id.btn_add_option).performClick();
        // Blank content is rejected with a toast and the dialog is kept showing, so the same
        // dialog can be filled again below.
        AlertDialog dialog = fillOptionDialog("  ", 0);
        assertEquals("请输入选项内容", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.contentEditText)).setText("火锅");
        // Progress is still 0 from the first attempt, hence weight 1 in the row text.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("火锅 (权重: 1)", rowText(a, 0));

        a.findViewById(R.id.btn_add_option).performClick();
        fillOptionDialog("烧烤", 2);
        assertEquals("烧烤 (权重: 3)", rowText(a, 1));

        a.findViewById(R.id.btn_save_project).performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        // The first stored project gets id 1, and its name has lost the spaces typed around it
        // above.
        Project saved = new ProjectManager(a).getProjects().get(0);
        assertEquals("晚饭", saved.getName());
        assertEquals(1, saved.getId());
        // The option at index 1 was added with progress 2, so its stored weight is 3.
        assertEquals(3f, saved.getOptions().get(1).getWeight(), 0f);
    }

    /** An existing project is loaded; an option is edited (text and weight), one deleted; saved in place. */
    @Test
    public void editExistingProject() {
        ProjectManager pm = new ProjectManager(RuntimeEnvironment.getApplication());
        List<Option> options = new ArrayList<>(Arrays.asList(new Option(1, "A", 0xFF2196F3, 1f), new Option(2, "B", 0xFF4CAF50, 2f)));
        // Passed in with id 0, the project is stored under id 1, which the intent below asks the
        // editor to open.
        pm.addProject(new Project(0, "旧名", null, 0, options, false, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditProjectActivity.class).putExtra("project_id", 1);
        EditProjectActivity a = Robolectric.buildActivity(EditProjectActivity.class, intent).setup().get();
        assertEquals("编辑项目", a.getTitle().toString());
        assertEquals("旧名", ((EditText) a.findViewById(R.id.edit_project_name)).getText().toString());
        assertEquals("B (权重: 2)", rowText(a, 1));

        rowButton(a, 0, R.id.btn_edit_option).performClick();
        idle();
        AlertDialog edit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("A", ((EditText) edit.findViewById(R.id.contentEditText)).getText().toString());
        // Progress 4 becomes weight 5, and the edit replaces option A's text and weight in place
        // at position 0.
        fillOptionDialog("A2", 4);
        assertEquals("A2 (权重: 5)", rowText(a, 0));

        rowButton(a, 1, R.id.btn_delete_option).performClick();
        idle();
        // Deleting goes through a confirmation dialog; only its positive button removes the row,
        // leaving one option.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.recycler_options)).getAdapter().getItemCount());

        a.findViewById(R.id.btn_save_project).performClick();
        // Saving an existing project replaces it instead of appending, so the store still holds
        // one project.
        List<Project> stored = new ProjectManager(a).getProjects();
        assertEquals(1, stored.size());
        assertEquals(1, stored.get(0).getOptions().size());
        assertEquals("A2", stored.get(0).getOptions().get(0).getContent());
        assertEquals(5f, stored.get(0).getOptions().get(0).getWeight(), 0f);
    }

    /** An id that is not stored closes the editor with a toast. */
    @Test
    public void unknownProjectCloses() {
        // No project has id 42 in the empty store, so the editor toasts and finishes during setup.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditProjectActivity.class).putExtra("project_id", 42);
        EditProjectActivity a = Robolectric.buildActivity(EditProjectActivity.class, intent).setup().get();
        assertEquals("找不到项目", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }
}
