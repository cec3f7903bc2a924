package com.example.jingpinji.model.bean

/**
 * The answer of a request that carries no payload.
 */
class EmptyEntry
