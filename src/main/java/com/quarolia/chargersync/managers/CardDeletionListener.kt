package com.quarolia.chargersync.managers

import com.soldevel.bluetooth.library.response.QueryCardResponse
import com.soldevel.bluetooth.library.response.SetWhiteListResponse

/**
 * Handles the list-query response for RFID deletion by subtracting the requested UIDs.
 */
class CardDeletionListener(
    private val cardsToDelete: List<String>,
    private val client: AbbBluetoothClient,
    private val listener: AbbBluetoothResultListener<SetWhiteListResponse>
) : AbbBluetoothResultListener<QueryCardResponse> {
    override fun onSuccess(response: QueryCardResponse) {
        // Deletion works by reading the current list, subtracting the UIDs and writing back the
        // remainder.
        // A count of 0 leaves the card list null: the charger holds no cards.
        val cardList = response.cardList ?: mutableListOf()

        // This removes every occurrence of each requested UID, and UIDs not on the charger are
        // ignored.
        cardList.removeAll(cardsToDelete)
        client.bleClient.setWhiteList(cardList, client.abbWriteListener(listener))
    }

    override fun onError(response: QueryCardResponse?) {
        // Forward the failure without a payload.
        listener.onError(null)
    }
}

internal fun deleteRfidCardsListener(
    cardsToDelete: List<String>,
    client: AbbBluetoothClient,
    listener: AbbBluetoothResultListener<SetWhiteListResponse>
): AbbBluetoothResultListener<QueryCardResponse> = CardDeletionListener(cardsToDelete, client, listener)
