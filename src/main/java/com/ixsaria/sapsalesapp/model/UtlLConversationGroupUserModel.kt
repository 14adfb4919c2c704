/*
 * Plain data class with nine fields: BigInteger identifiers, Long create and update values, and
 * remarks; equality and copy cover all nine.
 */
package com.ixsaria.sapsalesapp.model

import java.math.BigInteger

data class UtlLConversationGroupUserModel(
    var convGrpUserGuId: BigInteger,
    var convGrpUserId: BigInteger,
    var userId: BigInteger,
    var convGrpId: BigInteger,
    var createdBy: BigInteger,
    var createDate: Long,
    var updatedBy: BigInteger,
    var updatedDate: Long,
    var remarks: String
)
