// Stands in for the maker's be.evrorio.room.BaseEntity: a Room entity with an id column named id.
package be.evrorio.room

interface BaseEntity {
    val id: Any?
}
