/*
 * Replacement of the app's backend (see BackendServer): the welfare tasks, today's credits, and the
 * ad settings, statistics and errors of the ads that pay the tasks.
 * Settings (system properties): backend.ad_type (1 ZJ, 2 Pangle/GroMore, 3 Turbo/MK; default 1)
 * and backend.close_max (unrewarded reward-video closes that still pay a task; default 3).
 */
package com.example.jingpinji.backend;

import static com.example.jingpinji.backend.BackendServer.FAIL;

import com.example.jingpinji.backend.BackendServer.Failure;
import com.example.jingpinji.backend.BackendServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

final class TaskRoutes {
    static final int TODO = 0;
    static final int CLAIMABLE = 1;
    static final int PAID = 2;

    /** A task every user gets each day: id, title, type (0 sign-in, 1 video, 2-4 browse), credits, browse seconds. */
    private static final class Task {
        final String id;
        final String title;
        final int type;
        final int income;
        final long browseSeconds;

        Task(String id, String title, int type, int income, long browseSeconds) {
            this.id = id;
            this.title = title;
            this.type = type;
            this.income = income;
            this.browseSeconds = browseSeconds;
        }
    }

    private static final List<Task> TASKS = List.of(
            new Task("1", "每日签到", 0, 2, 0),
            new Task("2", "观看激励视频", 1, 10, 0),
            new Task("3", "浏览精选商品", 2, 5, 15),
            new Task("4", "浏览淘宝活动", 3, 5, 15),
            new Task("5", "浏览合作活动", 4, 5, 15));

    /** Per user: task id to status, and today's credits. */
    final Map<String, Map<String, Integer>> statuses = new ConcurrentHashMap<>();
    final Map<String, Integer> credits = new ConcurrentHashMap<>();
    /** The ad statistics and errors as received, one "name=value&..." line each. */
    final List<String> census = Collections.synchronizedList(new ArrayList<>());
    final List<String> adErrors = Collections.synchronizedList(new ArrayList<>());
    int adType = Integer.getInteger("backend.ad_type", 1);
    private final int closeMax = Integer.getInteger("backend.close_max", 3);

    void register(BackendServer backend) {
        backend.userRoute("/task/info", request -> info(request.user.id));
        backend.userRoute("/task/claim", request -> {
            String[] userTask = request.get("user_task_id").split("-");
            if (userTask.length != 2 || !userTask[0].equals(request.user.id)) {
                throw new Failure(FAIL, "任务不存在");
            }
            return pay(request.user.id, task(userTask[1]), CLAIMABLE);
        });
        backend.userRoute("/task/complete", request -> pay(request.user.id, videoOrBrowse(request, true), TODO));
        backend.userRoute("/task/browse", request -> pay(request.user.id, videoOrBrowse(request, false), TODO));
        backend.route("/ad/state", request -> {
            if (request.get("is_fail").equals("1")) {
                adType = adType % 3 + 1;
            }
            return adState();
        });
        backend.route("/ad/census", request -> record(census, request));
        backend.route("/ad/error", request -> record(adErrors, request));
    }

    private Map<String, Integer> statusesOf(String userId) {
        return statuses.computeIfAbsent(userId, id -> {
            Map<String, Integer> map = new ConcurrentHashMap<>();
            for (Task task : TASKS) {
                map.put(task.id, task.type == 0 ? CLAIMABLE : TODO);
            }
            return map;
        });
    }

    private JsonObject info(String userId) {
        Map<String, Integer> status = statusesOf(userId);
        JsonArray tasks = new JsonArray();
        for (Task task : TASKS) {
            JsonObject item = new JsonObject();
            item.addProperty("user_task_id", userId + "-" + task.id);
            item.addProperty("task_id", task.id);
            item.addProperty("title", task.title);
            item.addProperty("income", String.valueOf(task.income));
            item.addProperty("type", task.type);
            item.addProperty("status", status.get(task.id));
            item.addProperty("browse_countdown", task.browseSeconds);
            item.addProperty("countdown", 0);
            tasks.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("today_total", String.valueOf(credits.getOrDefault(userId, 0)));
        data.addProperty("today_countdown", LocalTime.now().until(LocalTime.MAX, ChronoUnit.SECONDS) + 1);
        data.add("activity_task", tasks);
        return data;
    }

    private static Task task(String id) {
        for (Task task : TASKS) {
            if (task.id.equals(id)) {
                return task;
            }
        }
        throw new Failure(FAIL, "任务不存在");
    }

    private static Task videoOrBrowse(Request request, boolean video) {
        Task task = task(request.get("task_id"));
        if ((task.type == 1) != video || task.type == 0) {
            throw new Failure(FAIL, "任务不存在");
        }
        return task;
    }

    /** Pays a task that is in the given status, once. */
    private JsonObject pay(String userId, Task task, int from) {
        Map<String, Integer> status = statusesOf(userId);
        if (!status.replace(task.id, from, PAID)) {
            throw new Failure(FAIL, "任务已完成");
        }
        credits.merge(userId, task.income, Integer::sum);
        JsonObject data = new JsonObject();
        data.addProperty("income", String.valueOf(task.income));
        return data;
    }

    private JsonObject adState() {
        String[] codes = {"zj", "tt", "mk"};
        String stack = codes[adType - 1];
        JsonObject android = new JsonObject();
        android.addProperty("insert_screen", stack + "_interstitial");
        android.addProperty("motivation_video", stack + "_reward");
        android.addProperty("banner", stack + "_banner");
        JsonObject adCode = new JsonObject();
        adCode.add("android", android);
        JsonObject data = new JsonObject();
        data.addProperty("ad_type", adType);
        data.add("ad_code", adCode);
        data.addProperty("close_max", closeMax);
        return data;
    }

    private static JsonObject record(List<String> log, Request request) {
        StringBuilder line = new StringBuilder();
        new TreeMap<>(request.params).forEach((name, value) ->
                line.append(line.length() == 0 ? "" : "&").append(name).append('=').append(value));
        log.add(line.toString());
        return new JsonObject();
    }
}
