// Stands in for the maker's be.evrorio.paging.base.pager.BaseRemotePager: builds the paged flow of a
// remote-mediated list.
package be.evrorio.paging.base.pager

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

interface BaseRemotePager<T : Any> {

    fun getDefaultPageConfig(
        pageSize: Int = 20,
        initialLoadSize: Int = pageSize * 3,
        enablePlaceholders: Boolean = false
    ): PagingConfig = PagingConfig(pageSize, initialLoadSize = initialLoadSize, enablePlaceholders = enablePlaceholders)

    suspend fun clearAllRemoteTables()

    fun pagingDataAsFlow(pagingConfig: PagingConfig = getDefaultPageConfig()): Flow<PagingData<T>>
}
