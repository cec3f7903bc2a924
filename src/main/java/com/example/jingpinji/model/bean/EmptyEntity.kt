/*
 * Carries only a required Boolean status and a String code.
 */
package com.example.jingpinji.model.bean

public class EmptyEntity(
    var status: Boolean,
    var code: String
)
