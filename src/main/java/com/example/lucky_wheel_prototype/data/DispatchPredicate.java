/*
 * Adapts a stored Condition to java.util.function.Predicate, choosing by an integer kind which
 * static helper evaluates it: kind 0 goes to GroupManager.invokeDeleteItemPredicate, kind 1 to
 * ProjectManager.invokeDeleteOptionPredicate, and any other kind to ItemGroup.invokeFilter.
 */
package com.example.lucky_wheel_prototype.data;

import callbacks.Condition;

import com.example.lucky_wheel_prototype.models.ItemGroup;

import java.util.function.Predicate;

public final class DispatchPredicate implements Predicate {
    public final int kind;
    public final Condition criterion;

    public DispatchPredicate(int kind, Condition criterion) {
        this.kind = kind;
        this.criterion = criterion;
    }

    @Override
    public final boolean test(Object arg) {
        // Only 0 and 1 get their own branch, so kind 2 and kind -1 both fall to the default and
        // reach ItemGroup.invokeFilter.
        switch (kind) {
            case 0:
                return GroupManager.invokeDeleteItemPredicate(criterion, arg);
            case 1:
                return ProjectManager.invokeDeleteOptionPredicate(criterion, arg);
            default:
                return ItemGroup.invokeFilter(criterion, arg);
        }
    }
}
