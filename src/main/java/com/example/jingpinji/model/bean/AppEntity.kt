package com.example.jingpinji.model.bean

/** Server answer handed to SplashContract.getUpdateInfo; none of its fields is read in this code. */
class AppEntity
