package com.example.jingpinji.model.bean

/** Server answer handed to SearchContract.getPddSearchInfo, SearchContract.getTbSearchInfo; none of its fields is read in this code. */
class PDDEntity
