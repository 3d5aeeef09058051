/*
 * Forwards a click on a project row to a static ProjectAdapter handler, passing the stored adapter
 * and project with the clicked view. Action 0 calls onMoveUpClicked; any other value calls
 * onDeleteClicked.
 */
package com.example.lucky_wheel_prototype;

import android.view.View;

import com.example.lucky_wheel_prototype.data.Project;

// Click listener for ProjectAdapter items; the action index selects the handler
public final class ProjectMoveUpOrDeleteClickListener implements View.OnClickListener {
    public final ProjectAdapter adapter;
    public final Project project;
    public final int action;

    public ProjectMoveUpOrDeleteClickListener(ProjectAdapter adapter, Project project, int action) {
        this.action = action;
        this.adapter = adapter;
        this.project = project;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is tested. Every other code, including negatives, takes the delete path.
        switch (this.action) {
            case 0:
                ProjectAdapter.onMoveUpClicked(this.adapter, this.project, view);
                return;
            default:
                ProjectAdapter.onDeleteClicked(this.adapter, this.project, view);
                return;
        }
    }
}
