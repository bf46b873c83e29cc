// Stands in for the maker's be.evrorio.paging.base.BaseRemoteKeys: the page keys stored for one paged item.
package be.evrorio.paging.base

abstract class BaseRemoteKeys {
    abstract val itemId: String
    abstract val prevKey: Int?
    abstract val nextKey: Int?
}
