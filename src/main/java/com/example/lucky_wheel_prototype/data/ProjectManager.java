package com.example.lucky_wheel_prototype.data;

import android.content.Context;
import android.content.SharedPreferences;

import callbacks.Condition;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.OptionalInt;
import java.util.stream.IntStream;

public final class ProjectManager {

    private static final String KEY_PROJECTS = "projects";

    public static final Companion Companion = new Companion();

    private final SharedPreferences sharedPreferences;
    private final Gson gson;
    private final Context context;

    /**
     * Constructor to initialize the ProjectManager with the application context.
     *
     * @param context the application context.
     */
    public ProjectManager(Context context) {
        this.context = context;
        sharedPreferences = context.getSharedPreferences("project_data", Context.MODE_PRIVATE);
        gson = new Gson();
    }

    /**
     * Retrieves all projects saved in SharedPreferences and sorts them by position.
     *
     * @return a list of {@link Project} objects currently stored, sorted by position.
     */
    public final List<Project> getProjects() {
        String projectsJson = sharedPreferences.getString(KEY_PROJECTS, null);
        List<Project> projects;
        if (projectsJson == null) {
            projects = new ArrayList<>();
        } else {
            Type listType = new TypeToken<List<Project>>() {
            }.getType();
            // Parse errors are not caught here and reach the caller. The result is copied into a
            // mutable list, so callers may change it and pass it back to saveProjects.
            projects = new ArrayList<>(gson.fromJson(projectsJson, listType));

            // Sort projects by position
            if (projects.size() > 1) {
                // List.sort is stable, so projects with equal positions keep their stored order.
                projects.sort((p1, p2) -> Integer.compare(p1.getPosition(), p2.getPosition()));
            }
        }
        return projects;
    }

    /**
     * Saves a list of projects to SharedPreferences.
     *
     * @param projects the list of projects to be saved.
     */
    public final boolean saveProjects(List<Project> projects) {
        String json = gson.toJson(projects);
        // commit() writes synchronously and returns the write result, which the boolean methods
        // pass back to their callers.
        return sharedPreferences.edit().putString(KEY_PROJECTS, json).commit();
    }

    /**
     * Adds a new project to the list and saves it.
     *
     * @param project the project to be added.
     * @return true if the project was successfully added, false otherwise
     */
    public final boolean addProject(Project project) {
        List<Project> projects = getProjects();

        // Ensure project has an ID
        if (project.getId() == 0) {
            int maxId = projects.stream()
                    .mapToInt(Project::getId)
                    .max()
                    .orElse(0);
            project.setId(maxId + 1);
        }

        // Ensure project has a position value
        int maxPosition = projects.stream()
                .mapToInt(Project::getPosition)
                .max()
                .orElse(-1);
        // The position is always overwritten, so a new project goes after the current last one. An
        // empty store starts at 0. This still works after moveProjectToTop has created negative
        // positions.
        project.setPosition(maxPosition + 1);

        projects.add(project);
        return saveProjects(projects);
    }

    /**
     * Generates the next unique ID for a project.
     *
     * @return the next available project ID.
     */
    private int getNextProjectId() {
        List<Project> projects = getProjects();
        // For ids {3, 5} this returns 6, and for an empty store it returns 1.
        return projects.isEmpty() ? 1 : projects.stream().mapToInt(Project::getId).max().getAsInt() + 1;
    }

    /**
     * Updates an existing project in the list and saves the updated dataset.
     *
     * @param project the project with updated data.
     * @return true if the project was successfully updated, false otherwise
     */
    public final boolean updateProject(Project project) {
        List<Project> projects = getProjects();
        int index = IntStream.range(0, projects.size())
                .filter(i -> projects.get(i).getId() == project.getId())
                .findFirst()
                .orElse(-1);

        if (index != -1) {
            // Update the project at the found position
            projects.set(index, project);
            return saveProjects(projects);
        }

        return false;
    }

    /**
     * Deletes a project by its ID.
     *
     * @param projectId the ID of the project to be deleted.
     * @return true if the project was successfully deleted, false otherwise
     */
    public final boolean deleteProject(int projectId) {
        List<Project> projects = getProjects();

        // Find the project directly in the list
        int index = IntStream.range(0, projects.size())
                .filter(i -> projects.get(i).getId() == projectId)
                .findFirst()
                .orElse(-1);

        if (index != -1) {
            // Remove the project at the found position
            projects.remove(index);
            return saveProjects(projects);
        }

        return false;
    }

    /**
     * Adds an option to a specified project.
     *
     * @param projectId the ID of the project to which the option is being added.
     * @param option the option to be added.
     * @return true if the option was saved, false otherwise
     */
    public final boolean addOption(int projectId, Option option) {
        try {
            List<Project> projects = new ArrayList<>(getProjects());
            OptionalInt index = IntStream.range(0, projects.size())
                    .filter(i -> projects.get(i).getId() == projectId)
                    .findFirst();
            if (index.isPresent()) {
                Project project = projects.get(index.getAsInt());
                option.setId(getNextOptionId(project));
                project.getOptions().add(option);
                return saveProjects(projects);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Deletes an option from a specified project by option ID.
     *
     * @param projectId the ID of the project from which the option will be deleted.
     * @param optionId the ID of the option to be deleted.
     * @return true if the project was saved, false otherwise
     */
    public final boolean deleteOption(int projectId, int optionId) {
        try {
            List<Project> projects = new ArrayList<>(getProjects());
            OptionalInt index = IntStream.range(0, projects.size())
                    .filter(i -> projects.get(i).getId() == projectId)
                    .findFirst();
            if (index.isPresent()) {
                Project project = projects.get(index.getAsInt());
                // The project is saved even when no option matched the id.
                project.getOptions().removeIf(new DispatchPredicate(1, option -> ((Option) option).getId() == optionId));
                return saveProjects(projects);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Generates the next unique ID for an option within a project.
     *
     * @param project the project to check for existing options.
     * @return the next available option ID.
     */
    private int getNextOptionId(Project project) {
        // Option ids are counted per project. For option ids {1, 3} the next is 4.
        return project.getOptions().isEmpty() ? 1 : project.getOptions().stream().mapToInt(Option::getId).max().getAsInt() + 1;
    }

    /**
     * Updates an existing option within a specified project.
     *
     * @param projectId the ID of the project containing the option.
     * @param option the updated option.
     * @return true if the option was saved, false otherwise
     */
    public final boolean updateOption(int projectId, Option option) {
        try {
            List<Project> projects = new ArrayList<>(getProjects());
            OptionalInt projectIndex = IntStream.range(0, projects.size())
                    .filter(i -> projects.get(i).getId() == projectId)
                    .findFirst();
            if (projectIndex.isPresent()) {
                Project project = projects.get(projectIndex.getAsInt());
                OptionalInt optionIndex = IntStream.range(0, project.getOptions().size())
                        .filter(i -> project.getOptions().get(i).getId() == option.getId())
                        .findFirst();
                if (optionIndex.isPresent()) {
                    project.getOptions().set(optionIndex.getAsInt(), option);
                    return saveProjects(projects);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Sets a specific project as the default project.
     *
     * @param projectId the ID of the project to be set as default
     * @return true if the default project was successfully set, false otherwise
     */
    public final boolean setDefaultProject(int projectId) {
        List<Project> projects = getProjects();

        Project project = projects.stream()
                .filter(p -> p.getId() == projectId)
                .findFirst()
                .orElse(null);

        // An unknown id returns false before anything is written, so the current default stays as
        // it is.
        if (project == null) {
            return false;
        }

        // Reset all projects' default status
        for (Project p : projects) {
            // Every project is cleared first, so at most one project is marked default after the
            // save.
            p.setDefault(false);
        }

        // Set the specified project as default
        project.setDefault(true);

        return saveProjects(projects);
    }
    /**
     * Gets the default project or the first project if no default is set.
     *
     * @return the default or first Project, or null if no projects exist
     */
    public final Project getDefaultProject() {
        List<Project> projects = getProjects();

        // Try to find the default project
        Optional<Project> defaultProject = projects.stream()
                .filter(Project::isDefault)
                .findFirst();

        // If no default found, return the first project, or null
        return defaultProject.orElse(projects.isEmpty() ? null : projects.get(0));
    }

    /**
     * Updates the last used timestamp for a project.
     *
     * @param projectId the ID of the project to update
     * @return true if the project was updated successfully, false otherwise
     */
    public final boolean updateProjectUsage(int projectId) {
        List<Project> projects = getProjects();

        Project project = projects.stream()
                .filter(p -> p.getId() == projectId)
                .findFirst()
                .orElse(null);

        if (project != null) {
            // The timestamp is wall-clock milliseconds since the Unix epoch.
            project.setLastUsed(System.currentTimeMillis());
            return saveProjects(projects);
        }

        return false;
    }

    /**
     * Gets a project by its ID.
     *
     * @param projectId the ID of the project to find
     * @return the Project or null if not found
     */
    public final Project getProjectById(int projectId) {
        try {
            List<Project> projects = getProjects();
            return projects.stream()
                    .filter(p -> p.getId() == projectId)
                    .findFirst()
                    .orElse(null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Moves a project up one position in the display order.
     *
     * @param projectId The ID of the project to move
     * @return true if successful, false otherwise
     */
    public final boolean moveProjectUp(int projectId) {
        List<Project> projects = getProjects();

        // Find the index of the project to move
        int currentIndex = -1;
        // The index refers to the list as sorted by getProjects, so index 0 is the top entry.
        for (int i = 0; i < projects.size(); i++) {
            if (projects.get(i).getId() == projectId) {
                currentIndex = i;
                break;
            }
        }

        // If project not found or already at top, return false
        if (currentIndex <= 0) {
            // -1 means the project was not found and 0 means it is already at the top. Neither
            // case writes anything.
            return false;
        }

        // Swap positions with the project above it
        int currentPosition = projects.get(currentIndex).getPosition();
        // Position values are swapped rather than list entries. With positions 0, 1, 2 and the
        // project at index 2, it takes position 1 and its neighbour takes 2.
        projects.get(currentIndex).setPosition(projects.get(currentIndex - 1).getPosition());
        projects.get(currentIndex - 1).setPosition(currentPosition);

        // Re-sort the list by position
        if (projects.size() > 1) {
            // The list is sorted again so the saved order matches the swapped positions.
            projects.sort((p1, p2) -> Integer.compare(p1.getPosition(), p2.getPosition()));
        }

        // Save to SharedPreferences
        return saveProjects(projects);
    }

    /**
     * Moves a project down one position in the display order.
     *
     * @param projectId The ID of the project to move
     * @return true if successful, false otherwise
     */
    public final boolean moveProjectDown(int projectId) {
        List<Project> projects = getProjects();

        // Find the index of the project to move
        int currentIndex = -1;
        for (int i = 0; i < projects.size(); i++) {
            if (projects.get(i).getId() == projectId) {
                currentIndex = i;
                break;
            }
        }

        // If project not found or already at bottom, return false
        if (currentIndex < 0 || currentIndex >= projects.size() - 1) {
            return false;
        }

        // Swap positions with the project below it
        int currentPosition = projects.get(currentIndex).getPosition();
        // For positions 0, 1, 2 and the project at index 0, it takes position 1 and its neighbour
        // takes 0.
        projects.get(currentIndex).setPosition(projects.get(currentIndex + 1).getPosition());
        projects.get(currentIndex + 1).setPosition(currentPosition);

        // Re-sort the list by position
        if (projects.size() > 1) {
            projects.sort((p1, p2) -> Integer.compare(p1.getPosition(), p2.getPosition()));
        }

        // Save to SharedPreferences
        return saveProjects(projects);
    }

    /**
     * Moves a project to the top of the display order.
     *
     * @param projectId The ID of the project to move
     * @return true if successful, false otherwise
     */
    public final boolean moveProjectToTop(int projectId) {
        List<Project> projects = getProjects();

        // Find the project to move
        Optional<Project> projectToMove = projects.stream()
                .filter(p -> p.getId() == projectId)
                .findFirst();

        // Optional.isEmpty is used here and needs Java 11 or later.
        if (projectToMove.isEmpty()) {
            return false;
        }

        // Find the minimum position (to place it above that)
        int minPosition = projects.stream()
                .mapToInt(Project::getPosition)
                .min()
                .orElse(0);

        // Set position to be above the minimum
        projectToMove.get().setPosition(minPosition - 1);

        // Re-sort the list by position
        if (projects.size() > 1) {
            projects.sort((p1, p2) -> Integer.compare(p1.getPosition(), p2.getPosition()));
        }

        // Save to SharedPreferences
        return saveProjects(projects);
    }

    static boolean invokeDeleteOptionPredicate(Condition criterion, Object option) {
        return criterion.invoke(option);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
