/*
 * Supplies the region search screen with its country, the last connected charger, and regions
 * filtered by a search query. Construction starts fetchRegions for countryCode through
 * launchAndLoad. The regions list is queried again by findAllRegions whenever mSearchQuery
 * changes, and hasRegions is true only when that list is non-empty.
 */
package com.quarolia.chargersync.ui.search_country.region

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import be.evrorio.core.ui.base.BaseViewModel

import com.quarolia.chargersync.data.entities.Charger
import com.quarolia.chargersync.data.entities.Region
import com.quarolia.chargersync.repositories.ChargerRepository
import com.quarolia.chargersync.repositories.CountryRepository
import com.quarolia.chargersync.repositories.RegionRepository

class SearchRegionViewModel(
  private val countryCode: String,
) : BaseViewModel() {

  private val _charger = ChargerRepository.findLastConnectedDevice()
  val charger: LiveData<Charger>
    get() = _charger

  init {
    loadRegions()
  }

  private fun loadRegions() = launchAndLoad {
    RegionRepository.fetchRegions(countryCode)
  }

  val country = CountryRepository.countryDao.findByIdLive(countryCode)

  // Search functionality.
  val mSearchQuery = MutableLiveData<String>().apply { postValue("") }
  /**
   * The empty starting query is delivered by postValue asynchronously, so regions first emits
   * after a later main-thread dispatch.
   */
  val regions: LiveData<List<Region>> =
    mSearchQuery.switchMap { searchQuery -> RegionRepository.findAllRegions(searchQuery, countryCode) }

  val hasRegions = regions.map { region -> region.isNotEmpty() }
}
