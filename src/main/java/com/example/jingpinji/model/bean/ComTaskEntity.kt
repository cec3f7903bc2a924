package com.example.jingpinji.model.bean

/** A completed task: the credits it paid. */
class ComTaskEntity(
    val income: String?
)
