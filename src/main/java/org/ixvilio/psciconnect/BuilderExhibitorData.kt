/*
 * Holds exhibitor records decoded with kotlinx.serialization and turns each into an Exhibitor,
 * running its text, including the nested contact's name, email and phone, through cleanText.
 */
package org.ixvilio.psciconnect

import kotlinx.serialization.Serializable
import util.cleanText

/**
 * Every property defaults to null, so a record missing any key still decodes; a booth number such
 * as 12 becomes the string "12".
 */
@Serializable
data class BuilderExhibitorData(
    val company: String? = null,
    val boothNo: Int? = null,
    val expoDay: String? = null,
    val category: String? = null,
    val topics: String? = null,
    val companyBio: String? = null,
    val hasNoDetails: Boolean? = null,
    val contact: BuilderExhibitorContact? = null,
    val isHidden: Boolean? = null
){
    // Text fields are passed through cleanText; missing values become "" or false, except the bio and contact fields.
    fun toExhibitor() = Exhibitor(
        boothNo?.toString() ?: "",
        cleanText(expoDay).orEmpty(),
        cleanText(category).orEmpty(),
        cleanText(topics).orEmpty(),
        cleanText(company).orEmpty(),
        cleanText(companyBio),
        contact = contact?.let { ExhibitorContact(cleanText(it.name), cleanText(it.email), cleanText(it.phone)) },
        hasNoDetails ?: false,
        isHidden ?: false
    )
}
