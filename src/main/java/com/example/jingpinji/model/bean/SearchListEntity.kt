package com.example.jingpinji.model.bean

/** Server answer handed to SearchContract.getSearchInfo; none of its fields is read in this code. */
class SearchListEntity
