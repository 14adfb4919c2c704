/*
 * Holds the status code and order guid sent to request a file URL.
 */
package com.ixsaria.sapsalesapp.ui.chatOrderItemDetails

class DownloadFileModel {
    var statusCode: String? = null
    var orderGuid: String? = null
}
