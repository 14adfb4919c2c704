package com.ixsaria.sapsalesapp.ui.firebaseChatChannels

/**
 * Navigator type of ChatChannelViewModel; the chat screen needs no callbacks from it.
 */
interface ChatChannelNavigator
