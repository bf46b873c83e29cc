/*
 * Room entity for one charger's device record, plus helpers that turn its raw fields into display
 * values. Every constructor field is a column except cipher, which is marked @Ignore. The nested
 * Support classes group contact details, and the computed properties read the stored fields
 * without caching anything.
 */
package com.quarolia.chargersync.data.entities

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import be.evrorio.room.BaseEntity
import com.quarolia.chargersync.data.enums.Certification

@Entity
data class Charger(
    @PrimaryKey(autoGenerate = true)
    override var id: Int = 0,
    var deviceNumber: String="",
    var countryCode: String?=null,
    var regionCode: String?=null,
    var address: String="",
    var longitude: String="",
    var latitude: String="",
    var chargeType: Long=0,
    var status: Long=0,
    var aliasNumber: String?=null,
    var netType: Long=0,
    var stationId: Long=0,
    var elecPower: Long=0,
    var ratedCurrent: Long=0,
    var softVersion: String="",
    var model: String="",
    var netModule: ArrayList<String>?=null,
    var pinCode: String="",
    var powerType: Long=0,
    var hardwareModel: String="",
    var certified: ArrayList<String>?=null,
    var partNumber: String="",
    var ports: ArrayList<Port>?=null,
    var outlet: String? = null,
    var isLastConnected: Boolean = false,
    var support: SupportContainer?=null,
    var countryRequired: Boolean = false,
    var online: Int = 0,
    var hardwareVersion: String = "",
    var isPublic: Boolean = false,
    var compatibility: DeviceCompatibility? = null,
    var productType: Int? = 0, // 1 is FX charger
    var createdAt: String? = null,
    @Ignore var cipher: Cipher? = null
): BaseEntity {
    /**
     * Parsed again from certified on every read, so changes to the list show up at once.
     */
    val certification get() = Certification.parseCertification(certified)
    /**
     * Yields null, not false, when outlet is null, and the match is case-sensitive.
     */
    @Ignore fun isSocketType() = outlet?.contains("socket")

    @Ignore
    fun formatNetType():String{
        // A list of "4G" and "WiFi" gives "4G, WiFi"; null gives "-", while an empty list gives
        // "".
        if(netModule != null){
            return netModule!!.joinToString()
        }else{
            return "-"
        }
    }

    @Ignore
    fun formatCertified():String{
        if(certified != null){
            return certified!!.joinToString()
        }else{
            return "-"
        }
    }

    /**
     * A null productType compares unequal to 1, so it counts as not FX.
     */
    val isFxDevice get() = productType == 1

    /**
     * Each role's contact is optional, and every Support field may be null.
     */
    class SupportContainer(
        var installer: Support? = null,
        var abb: Support? = null
    )

    class Support(
        var name: String?=null,
        var company: String?=null,
        var phone: String?=null,
        var email: String?=null
    )
}
