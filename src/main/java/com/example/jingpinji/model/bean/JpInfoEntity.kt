package com.example.jingpinji.model.bean

/**
 * The welfare page: today's credits, the seconds until today's tasks reset, and the tasks.
 */
class JpInfoEntity(
    val today_total: String,
    val today_countdown: Long?,
    val activity_task: List<TaskItem>?
) {
    /**
     * A task: type 1 is watched (a reward video), 2, 3 and 4 are browsed (goods, a Taobao page, a
     * partner page). status 0: to do; 1: done, its credits waiting to be claimed; 2: claimed.
     * countdown: the seconds before it can be done again (0 when it can be done now).
     */
    class TaskItem(
        val user_task_id: String?,
        val task_id: String?,
        val title: String?,
        val income: String?,
        val type: Int?,
        val status: Int?,
        val browse_countdown: Long?,
        val countdown: Long?
    )
}
