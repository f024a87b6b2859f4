/*
 * Keeps a list of BuyItem entries inside a ViewModel and hands it out only as read-only LiveData.
 */
package com.example.lol.erxet.connection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.lol.erxet.model.BuyItem

class LiveDataModel: ViewModel(){
    private val data = MutableLiveData<ArrayList<BuyItem>>()

    fun getdata() : LiveData<ArrayList<BuyItem>> {
        return data;
    }
}
