/*
 * Sends a project-row click to ProjectAdapter: action 0 calls onStartClicked and any other value
 * calls onSetDefaultClicked. Each call gets the stored adapter and project.
 */
package com.example.lucky_wheel_prototype;

import android.view.View;

import com.example.lucky_wheel_prototype.data.Project;

public final class ProjectStartOrSetDefaultClickListener implements View.OnClickListener {
    public final int action;

    public ProjectStartOrSetDefaultClickListener(ProjectAdapter adapter, Project project, int action) {
        this.action = action;
        this.adapter = adapter;
        this.project = project;
    }

    public final Project project;
    public final ProjectAdapter adapter;

    @Override
    public final void onClick(View view) {
        // There is no case for unknown codes; anything but 0 counts as set-default.
        switch (this.action) {
            case 0:
                ProjectAdapter.onStartClicked(this.adapter, this.project, view);
                return;
            default:
                ProjectAdapter.onSetDefaultClicked(this.adapter, this.project, view);
                return;
        }
    }
}
