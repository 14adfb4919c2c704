package com.ixsaria.sapsalesapp.model

/**
 * A conversation row of UtlConversationDao.
 */
class UtlConversationModel
