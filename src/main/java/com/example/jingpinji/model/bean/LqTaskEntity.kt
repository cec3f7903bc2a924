package com.example.jingpinji.model.bean

/** A claimed task: the credits it paid. */
class LqTaskEntity(
    val income: String?
)
