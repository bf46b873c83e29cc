// Stands in for the maker's be.evrorio.paging.base.mediator.BaseRemoteMediator: a Paging 3 RemoteMediator
// that pages by the stored remote keys.
package be.evrorio.paging.base.mediator

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import be.evrorio.paging.base.listener.RemoteMediatorListener
import kotlinx.coroutines.CancellationException

@OptIn(ExperimentalPagingApi::class)
abstract class BaseRemoteMediator<T : Any>(private val listener: RemoteMediatorListener<T>) : RemoteMediator<Int, T>() {

    override suspend fun load(loadType: LoadType, state: PagingState<Int, T>): MediatorResult {
        return try {
            val page = when (loadType) {
                LoadType.REFRESH -> {
                    // The page of the item the user is at, so that a refresh keeps the position.
                    val keys = state.anchorPosition?.let { state.closestItemToPosition(it) }?.let { listener.getRemoteKeyById(it) }
                    keys?.nextKey?.minus(1) ?: keys?.prevKey?.plus(1) ?: listener.getDefaultPageIndex()
                }
                LoadType.PREPEND -> {
                    val item = state.firstItemOrNull() ?: return MediatorResult.Success(endOfPaginationReached = true)
                    listener.getRemoteKeyById(item)?.prevKey ?: return MediatorResult.Success(endOfPaginationReached = true)
                }
                LoadType.APPEND -> {
                    val item = state.lastItemOrNull() ?: return MediatorResult.Success(endOfPaginationReached = true)
                    listener.getRemoteKeyById(item)?.nextKey ?: return MediatorResult.Success(endOfPaginationReached = true)
                }
            }
            MediatorResult.Success(endOfPaginationReached = listener.loadPagedData(page, loadType, state))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            MediatorResult.Error(e)
        }
    }
}
