/*
 * Wraps a Condition as a java.util.function.Predicate whose test hands the condition and the
 * tested object to GroupManager.invokeDeleteGroupPredicate.
 */
package com.example.lucky_wheel_prototype.data;

import callbacks.Condition;

import java.util.function.Predicate;

public final class GroupPredicate implements Predicate {
    public final Condition criterion;

    public GroupPredicate(Condition criterion) {
        this.criterion = criterion;
    }

    @Override
    public final boolean test(Object arg) {
        return GroupManager.invokeDeleteGroupPredicate(criterion, arg);
    }
}
