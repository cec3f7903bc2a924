package com.example.jingpinji.model.bean

/** The extra part of a PayResEntity; none of its fields is read in this code. */
class ExpendEntity
