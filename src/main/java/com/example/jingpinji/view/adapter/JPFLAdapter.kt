package com.example.jingpinji.view.adapter

import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.jingpinji.R
import com.example.jingpinji.model.bean.JpInfoEntity

/**
 * The task rows. The button's label is the action the screen takes: "领取" (claim the credits),
 * "去观看" (a reward video) or "去浏览" (a page), from the task's status and type. A task that
 * can't be done yet counts down on its button and asks for a refresh when the wait is over.
 */
class JPFLAdapter(
    private val context: Context,
    private val operateListener: OnOperateListener,
    private val btnListener: OnBtnListener
) : RecyclerView.Adapter<JPFLAdapter.TaskHolder>() {

    interface OnOperateListener {
        fun onOperate(data: JpInfoEntity.TaskItem)
    }

    interface OnBtnListener {
        fun onBtnOperate(data: JpInfoEntity.TaskItem, textView: TextView)
    }

    class TaskHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTitle: TextView = view.findViewById(R.id.tvTaskTitle)
        val tvIncome: TextView = view.findViewById(R.id.tvTaskIncome)
        val tvBtn: TextView = view.findViewById(R.id.tvTaskBtn)
        var timer: CountDownTimer? = null
    }

    private var datas: ArrayList<JpInfoEntity.TaskItem> = ArrayList()
    private val timers = HashSet<CountDownTimer>()

    fun setDatas(list: ArrayList<JpInfoEntity.TaskItem>?) {
        cancelAllTimers()
        datas = list ?: ArrayList()
        notifyDataSetChanged()
    }

    fun cancelAllTimers() {
        timers.forEach { it.cancel() }
        timers.clear()
    }

    override fun getItemCount(): Int = datas.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskHolder =
        TaskHolder(LayoutInflater.from(context).inflate(R.layout.item_jpfl, parent, false))

    override fun onBindViewHolder(holder: TaskHolder, position: Int) {
        val item = datas[position]
        holder.tvTitle.text = item.title
        holder.tvIncome.text = "+${item.income}学分"
        holder.timer?.let { it.cancel(); timers.remove(it) }
        holder.timer = null
        val wait = item.countdown ?: 0
        if (item.status == 0 && wait > 0) {
            holder.tvBtn.isEnabled = false
            holder.timer = object : CountDownTimer(wait * 1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    val seconds = millisUntilFinished / 1000
                    holder.tvBtn.text = String.format("%02d:%02d", seconds / 60, seconds % 60)
                }

                override fun onFinish() {
                    timers.remove(this)
                    operateListener.onOperate(item)
                }
            }.start()
            timers.add(holder.timer!!)
            return
        }
        holder.tvBtn.text = when {
            item.status == 1 -> "领取"
            item.status == 2 -> "已完成"
            item.type == 1 -> "去观看"
            else -> "去浏览"
        }
        holder.tvBtn.isEnabled = item.status != 2
        holder.tvBtn.setOnClickListener { btnListener.onBtnOperate(item, holder.tvBtn) }
    }
}
