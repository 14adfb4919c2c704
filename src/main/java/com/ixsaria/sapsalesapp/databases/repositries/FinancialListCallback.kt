/*
 * Delivers the result of the financial-year list request to the LiveData it was built with, as a
 * Pair whose first element tells whether the call succeeded. On transport failure or an
 * unsuccessful status it posts false with a wrapper around an empty CommonListDTO, so observers
 * get a non-null placeholder rather than nothing.
 */
package com.ixsaria.sapsalesapp.databases.repositries

import androidx.lifecycle.MutableLiveData
import com.ixsaria.sapsalesapp.model.CommonListDTO
import com.ixsaria.sapsalesapp.model.FinancialYearDto
import com.ixsaria.sapsalesapp.model.validate.WrapperStandardOutput
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FinancialListCallback(private var liveData: MutableLiveData<Pair<Boolean, WrapperStandardOutput<CommonListDTO<FinancialYearDto>?>?>>) : Callback<WrapperStandardOutput<CommonListDTO<FinancialYearDto>?>> {
    override fun onFailure(call: Call<WrapperStandardOutput<CommonListDTO<FinancialYearDto>?>>, t: Throwable) {
        liveData.postValue(
            Pair(
                false, WrapperStandardOutput<CommonListDTO<FinancialYearDto>?>(data = CommonListDTO())
            )
        )
    }

    override fun onResponse(
        call: Call<WrapperStandardOutput<CommonListDTO<FinancialYearDto>?>>,
        response: Response<WrapperStandardOutput<CommonListDTO<FinancialYearDto>?>>
    ) {
        if (response.isSuccessful)
        {
            // When the status is successful but the body is null, no value is posted at all.
            if (response.body() != null)
            {
                liveData.postValue(Pair(true,response.body()))
            }
        }
        else
        {
            liveData.postValue(Pair(false, WrapperStandardOutput<CommonListDTO<FinancialYearDto>?>(data = CommonListDTO())))
        }
    }
}
