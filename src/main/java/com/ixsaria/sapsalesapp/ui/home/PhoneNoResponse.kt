/*
 * Empty type carried in the output that HomeRepo.phoneNoRequest publishes.
 */
package com.ixsaria.sapsalesapp.ui.home

class PhoneNoResponse
