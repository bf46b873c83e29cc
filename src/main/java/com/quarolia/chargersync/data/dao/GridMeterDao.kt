/*
 * Queries the gridMeter catalogue with substring matches. It offers a free-text search over four
 * columns, lookups by identifier or by subModel pattern, and distinct-column lists emitted as
 * Flows.
 */
package com.quarolia.chargersync.data.dao

import androidx.room.Dao
import androidx.room.Query
import be.evrorio.room.BaseRoomDao
import com.quarolia.chargersync.data.entities.GridMeter
import kotlinx.coroutines.flow.Flow

@Dao
abstract class GridMeterDao : BaseRoomDao<GridMeter>(entityName = "gridMeter") {
    /**
     * Each LIKE wraps the query in percent signs, so an empty query matches every row in which any
     * of the four columns is non-null; results are sorted by displayName.
     */
    @Query("SELECT * FROM gridMeter WHERE manufacturer LIKE '%'  || :query || '%' OR model LIKE '%' || :query || '%' OR series LIKE '%' || :query || '%' OR subModel LIKE '%'  || :query || '%' ORDER BY displayName ASC")
    abstract fun findGridMetersAsFlow(query: String?): Flow<List<GridMeter>?>

    /**
     * subModel is used as the LIKE pattern itself, so callers supply any wildcards. This call is
     * not suspending and runs on the calling thread.
     */
    @Query("SELECT * FROM gridMeter WHERE subModel LIKE :subModel")
    abstract fun findSingleGridMeterFromSubModel(subModel: String?): GridMeter?

    @Query("SELECT * FROM gridMeter WHERE identifier = :id")
    abstract suspend fun findSingleGridMeterAsync(id: String?): GridMeter?

    @Query("SELECT DISTINCT series FROM gridMeter WHERE model LIKE '%'  || :series || '%' ORDER BY series ASC")
    abstract fun findAllGridMetersOfSeriesAsFlow(series: String?): Flow<List<GridMeter>?>

    @Query("SELECT DISTINCT model FROM gridMeter WHERE manufacturer LIKE '%'  || :model || '%' ORDER BY model ASC")
    abstract fun findAllGridMetersOfModelAsFlow(model: String?): Flow<List<GridMeter>?>

    @Query("SELECT DISTINCT manufacturer FROM gridMeter WHERE manufacturer LIKE '%'  || :manufacturer || '%' ORDER BY manufacturer ASC")
    abstract fun findAllGridMetersOfManufacturerAsFlow(manufacturer: String?): Flow<List<GridMeter>?>
}
