// Stands in for the maker's be.evrorio.paging.base.listener.RemoteMediatorListener: what a
// BaseRemoteMediator asks of its repository.
package be.evrorio.paging.base.listener

import androidx.paging.LoadType
import androidx.paging.PagingState
import be.evrorio.paging.base.BaseRemoteKeys

interface RemoteMediatorListener<T : Any> {

    /** Fetches [page] and stores its items and keys; true when it was the last page. */
    suspend fun loadPagedData(page: Int, loadType: LoadType, state: PagingState<Int, T>): Boolean

    suspend fun getRemoteKeyById(item: T): BaseRemoteKeys?

    fun getDefaultPageIndex(): Int = 0
}
