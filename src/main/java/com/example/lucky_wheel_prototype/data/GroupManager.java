package com.example.lucky_wheel_prototype.data;

import android.content.Context;
import android.content.SharedPreferences;

import callbacks.Condition;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.OptionalInt;
import java.util.stream.IntStream;

/**
 * Manager class responsible for storing and retrieving group data using SharedPreferences.
 */
public final class GroupManager {

    private static final String KEY_GROUPS = "groups";

    public static final Companion Companion = new Companion();

    private final SharedPreferences sharedPreferences;
    private final Gson gson;

    /**
     * Public constructor to initialize the GroupManager with the application context.
     *
     * @param context the application context.
     */
    public GroupManager(Context context) {
        // Group data lives in its own preferences file, separate from project data, so the two
        // managers never share keys.
        sharedPreferences = context.getSharedPreferences("group_data", Context.MODE_PRIVATE);
        gson = new Gson();
    }

    /**
     * Retrieves all groups saved in SharedPreferences.
     *
     * @return a list of {@link Group} objects currently stored.
     */
    public final List<Group> getGroups() {
        try {
            // A missing key means nothing has been saved yet and yields an empty list, not an
            // error.
            String groupsJson = sharedPreferences.getString(KEY_GROUPS, null);
            if (groupsJson == null) {
                // The empty list is immutable, so every mutating method copies the result into a
                // new ArrayList first.
                return Collections.emptyList();
            }
            Type listType = new TypeToken<List<Group>>() {}.getType();
            return gson.fromJson(groupsJson, listType);
        } catch (Exception e) {
            // Any read or parse failure is logged and reported as no groups, so callers cannot
            // tell a failure apart from an empty store.
            e.printStackTrace();
            return Collections.emptyList();
        }
    }

    /**
     * Saves a list of groups to SharedPreferences.
     *
     * @param groups the list of groups to be saved.
     */
    public final void saveGroups(List<Group> groups) {
        try {
            String json = gson.toJson(groups);
            // apply() writes in the background and reports nothing, so a failed write never
            // reaches the caller.
            sharedPreferences.edit().putString(KEY_GROUPS, json).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a new group to the list and saves it.
     *
     * @param group the group to be added.
     */
    public final void addGroup(Group group) {
        try {
            List<Group> groups = new ArrayList<>(getGroups());
            // The id is assigned here and overwrites any id the caller set.
            group.setId(getNextGroupId());
            groups.add(group);
            saveGroups(groups);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Generates the next unique ID for a group.
     *
     * @return the next available group ID.
     */
    private int getNextGroupId() {
        List<Group> groups = getGroups();
        // The next id is the highest stored id plus one. For ids {1, 4} it is 5. If the highest id
        // is deleted, that id is handed out again: delete 5 from {1, 4, 5} and the next id is 5.
        return groups.isEmpty() ? 1 : groups.stream().mapToInt(Group::getId).max().getAsInt() + 1;
    }

    /**
     * Updates an existing group in the list and saves the updated dataset.
     *
     * @param group the group with updated data.
     */
    public final void updateGroup(Group group) {
        try {
            List<Group> groups = new ArrayList<>(getGroups());
            OptionalInt index = IntStream.range(0, groups.size())
                    .filter(i -> groups.get(i).getId() == group.getId())
                    .findFirst();
            if (index.isPresent()) {
                // The whole stored group is replaced, including its item list, by the passed
                // object.
                groups.set(index.getAsInt(), group);
                saveGroups(groups);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes a group by its ID.
     *
     * @param groupId the ID of the group to be deleted.
     */
    public final void deleteGroup(int groupId) {
        try {
            List<Group> groups = new ArrayList<>(getGroups());
            // The list is saved even when no group matched the id.
            groups.removeIf(new GroupPredicate(group -> ((Group) group).getId() == groupId));
            saveGroups(groups);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds an item to a specified group.
     *
     * @param groupId the ID of the group to which the item is being added.
     * @param item the item to be added.
     */
    public final void addItem(int groupId, Item item) {
        try {
            List<Group> groups = new ArrayList<>(getGroups());
            OptionalInt index = IntStream.range(0, groups.size())
                    .filter(i -> groups.get(i).getId() == groupId)
                    .findFirst();
            if (index.isPresent()) {
                Group group = groups.get(index.getAsInt());
                item.setId(getNextItemId(group));
                // The group object inside the copied list is changed in place, so saving that list
                // persists the new item.
                group.getItems().add(item);
                saveGroups(groups);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes an item from a specified group by item ID.
     *
     * @param groupId the ID of the group from which the item will be deleted.
     * @param itemId the ID of the item to be deleted.
     */
    public final void deleteItem(int groupId, int itemId) {
        try {
            List<Group> groups = new ArrayList<>(getGroups());
            OptionalInt index = IntStream.range(0, groups.size())
                    .filter(i -> groups.get(i).getId() == groupId)
                    .findFirst();
            if (index.isPresent()) {
                Group group = groups.get(index.getAsInt());
                group.getItems().removeIf(new DispatchPredicate(0, item -> ((Item) item).getId() == itemId));
                saveGroups(groups);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Generates the next unique ID for an item within a group.
     *
     * @param group the group to check for existing items.
     * @return the next available item ID.
     */
    private int getNextItemId(Group group) {
        // Item ids are counted per group, so two groups can both contain an item with id 1.
        return group.getItems().isEmpty() ? 1 : group.getItems().stream().mapToInt(Item::getId).max().getAsInt() + 1;
    }

    /**
     * Updates an existing item within a specified group.
     *
     * @param groupId the ID of the group containing the item.
     * @param item the updated item.
     */
    public final void updateItem(int groupId, Item item) {
        try {
            List<Group> groups = new ArrayList<>(getGroups());
            OptionalInt groupIndex = IntStream.range(0, groups.size())
                    .filter(i -> groups.get(i).getId() == groupId)
                    .findFirst();
            if (groupIndex.isPresent()) {
                Group group = groups.get(groupIndex.getAsInt());
                OptionalInt itemIndex = IntStream.range(0, group.getItems().size())
                        .filter(i -> group.getItems().get(i).getId() == item.getId())
                        .findFirst();
                if (itemIndex.isPresent()) {
                    // An unmatched group or item id leaves storage untouched, with no signal to
                    // the caller.
                    group.getItems().set(itemIndex.getAsInt(), item);
                    saveGroups(groups);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static boolean invokeDeleteGroupPredicate(Condition criterion, Object group) {
        return criterion.invoke(group);
    }

    static boolean invokeDeleteItemPredicate(Condition criterion, Object item) {
        return criterion.invoke(item);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
