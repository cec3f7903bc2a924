/*
 * Wraps a list of AddressAreaItemOne entries in one replaceable property.
 */
package com.example.jingpinji.model.bean

class AddressListEntity(
    var list: List<AddressAreaItemOne>
)
