package com.example.jingpinji.model.bean

/**
 * The answer of a request that carries only a status, compared as a string ("0", "1").
 */
class EmptyIntEntity(
    val status: String
)
