/*
 * Forwards a row click with a stored owner and item to a static adapter handler. Kind 0 casts
 * owner to a ProjectAdapter.ViewHolder and item to a Project for expanding, and 1 casts owner to
 * the ProjectAdapter for moving a Project down. Any other value casts them to SpinRecordAdapter
 * and SpinRecord for the detail button.
 */
package com.example.lucky_wheel_prototype;

import android.view.View;

import com.example.lucky_wheel_prototype.data.Project;

// Routes each item click to the handler selected by kind.
public final class ProjectItemClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
        case 0:
            ProjectAdapter.onExpandClicked((ProjectAdapter.ViewHolder) this.owner, (Project) this.item, view);
            return;
        case 1:
            ProjectAdapter.onMoveDownClicked((ProjectAdapter) this.owner, (Project) this.item, view);
            return;
        default:
            SpinRecordAdapter.onDetailButtonClick((SpinRecordAdapter) this.owner, (SpinRecord) this.item, view);
            return;
        }
    }

    /**
     * Unlike the other listeners, kind is the first constructor argument here, ahead of owner and
     * item.
     */
    public ProjectItemClickListener(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    public final int kind;
    public final Object owner;
    public final Object item;
}
