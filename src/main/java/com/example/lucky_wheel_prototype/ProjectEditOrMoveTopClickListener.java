/*
 * Forwards a click on a project row to a static ProjectAdapter handler, passing the stored adapter
 * and project with the clicked view. Action 0 calls onEditClicked; any other value calls
 * onMoveTopClicked.
 */
package com.example.lucky_wheel_prototype;

import android.view.View;

import com.example.lucky_wheel_prototype.data.Project;

// Click listener for ProjectAdapter items; the action index selects the handler
public final class ProjectEditOrMoveTopClickListener implements View.OnClickListener {
    public final int action;

    /**
     * The project object is captured here, so the handler gets that object wherever it sits in the
     * list when the click happens.
     */
    public ProjectEditOrMoveTopClickListener(ProjectAdapter adapter, Project project, int action) {
        this.action = action;
        this.adapter = adapter;
        this.project = project;
    }

    public final ProjectAdapter adapter;
    public final Project project;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ProjectAdapter.onEditClicked(this.adapter, this.project, view);
                return;
            default:
                ProjectAdapter.onMoveTopClicked(this.adapter, this.project, view);
                return;
        }
    }
}
