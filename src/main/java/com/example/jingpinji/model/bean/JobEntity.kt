package com.example.jingpinji.model.bean

/** Server answer handed to PersionInfoContract.getJobList; none of its fields is read in this code. */
class JobEntity
