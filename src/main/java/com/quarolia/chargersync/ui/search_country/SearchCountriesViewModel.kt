/*
 * Backs the country search. The query starts as an empty string, so the DAO is queried once before
 * any typing, and each new query swaps in a fresh DAO LiveData through switchMap.
 */
package com.quarolia.chargersync.ui.search_country

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import be.evrorio.core.ui.base.BaseViewModel
import com.quarolia.chargersync.repositories.CountryRepository

class SearchCountriesViewModel : BaseViewModel() {
  init {
    loadCountries()
  }

  val mSearchQuery = MutableLiveData<String>().apply { postValue("") }

  val countries = mSearchQuery.switchMap {
    CountryRepository.countryDao.getAllCountries(it)
  }

  /**
   * False for both a null list and an empty list.
   */
  val hasCountries = countries.map { !it.isNullOrEmpty() }

  private fun loadCountries() = launchAndLoad {
    CountryRepository.getCountries()
  }
}
