/*
 * Search-history record compared by value over ID, Name and NamePY; editing those fields after
 * adding it to a hash set breaks lookups.
 */
package com.veldetix.jijia.newhouse.entity

class NewHouseSearchRecordBean {
    var ID: Int = 0
    var Name: String = ""
    var NamePY: String = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null) {
            return false
        }
        // Requires the exact class, so a subclass instance never equals this one.
        if (javaClass != other.javaClass) {
            return false
        }
        val bean = other as NewHouseSearchRecordBean
        return ID == bean.ID && Name == bean.Name && NamePY == bean.NamePY
    }

    override fun hashCode(): Int {
        // Mixes the same three fields that equals compares, so equal records get equal hashes.
        var result = ID
        result = 31 * result + Name.hashCode()
        result = 31 * result + NamePY.hashCode()
        return result
    }
}
