/*
 * Runs a card collection screen. It works out which season to show, loads that season's card
 * catalog and the user's copies, computes completion and whether the season prize can be claimed,
 * and handles gifting, prize claiming and card evolution. Every result goes into one immutable
 * state object held in a MutableStateFlow. Each operation replaces that object with a copy that
 * changes only its own fields, so fields set by other operations survive. Network calls run in
 * viewModelScope coroutines, and a successful gift or evolution reloads the collection using the
 * season id stored by the last load. The rarity helpers at the end are pure functions of a card
 * name and a rarity text.
 */
package com.velnovex.tokiff.ui.viewmodel

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velnovex.tokiff.data.model.EvolutionCard
import com.velnovex.tokiff.data.model.UserCard
import com.velnovex.tokiff.data.repository.TokiFFRepository
import com.velnovex.tokiff.data.repository.claimPrize
import com.velnovex.tokiff.data.repository.evolveCard
import com.velnovex.tokiff.data.repository.getAllCards
import com.velnovex.tokiff.data.repository.giftCard
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CardCollectionViewModel : ViewModel() {
    /**
     * Each ViewModel creates and owns its own repository instance, and every network call below
     * goes through it.
     */
    private val repository = TokiFFRepository()
    
    private val _uiState = MutableStateFlow(CardCollectionUiState())
    /**
     * Read-only view for the UI; state changes only through _uiState, always as a full copy()
     * replacement.
     */
    val uiState: StateFlow<CardCollectionUiState> = _uiState.asStateFlow()

    /**
     * All steps run in order inside one coroutine: resolve the season, load the catalog, load the
     * user's cards, then optionally check the prize. The season list is fetched even when seasonId
     * is given, because it supplies the display name and whether that season is active. If the
     * catalog or the user cards fail, only isLoading and errorMessage change, so cards from an
     * earlier load stay in the state.
     */
    fun loadCardCollection(userId: Int, seasonId: String? = null) {
        viewModelScope.launch {
            // Clears any stale error first, so the screen only shows this load's outcome.
            _uiState.value = _uiState.value.copy(isLoading = true, errorMessage = null)
            
            // Variables para almacenar el seasonId y nombre actual
            var currentSeasonId: String? = seasonId
            // Stays as the label only when a given seasonId is not found in the season list.
            var currentSeasonName = "Temporada"
            // Gates the prize claim further down. It becomes true only when the chosen season's
            // estado is exactly "Activa", or when seasons failed to load and no id was given.
            var isActiveSeason = false
            
            // Si no se especifica seasonId, obtener la temporada activa
            val seasonsResult = repository.getSeasons()
            // With seasonId null, the active season is picked if there is one. Otherwise the first
            // listed season is used, or id "1" and "Temporada 1" when the list is empty.
            if (seasonsResult.isSuccess) {
                val seasons = seasonsResult.getOrThrow()
                
                // Buscar temporada activa
                val activeSeason = seasons.find { it.estado == "Activa" }
                
                // Example: seasonId null and seasons [A(Finalizada), B(Activa)] resolves to B with
                // isActiveSeason true; with no season marked "Activa" it resolves to A with
                // isActiveSeason false.
                if (seasonId == null) {
                    if (activeSeason != null) {
                        currentSeasonId = activeSeason.idTemporada
                        currentSeasonName = activeSeason.nombre
                        isActiveSeason = true
                    } else {
                        // Si no hay temporada activa, usar la primera disponible
                        currentSeasonId = seasons.firstOrNull()?.idTemporada ?: "1"
                        // Uses the same fallback as the id above, so an empty list gives id "1"
                        // together with the name "Temporada 1".
                        currentSeasonName = seasons.firstOrNull()?.nombre ?: "Temporada 1"
                        isActiveSeason = false
                    }
                } else {
                    // Verificar si el seasonId proporcionado es la temporada activa
                    val selectedSeason = seasons.find { it.idTemporada == currentSeasonId }
                    // An id missing from the list keeps the name "Temporada" and isActiveSeason
                    // false, so no prize claim is offered for it.
                    if (selectedSeason != null) {
                        currentSeasonName = selectedSeason.nombre
                        isActiveSeason = selectedSeason.estado == "Activa"
                    }
                }
            } else {
                // En caso de error, usar valores por defecto
                currentSeasonId = currentSeasonId ?: "1"
                currentSeasonName = "Temporada 1"
                // If the season list can't be loaded, a call without an id is treated as the
                // active season and one with an id as inactive.
                isActiveSeason = seasonId == null // Asumir que es activa si no se especifica
            }
            
            // Si sigue sin haber id de temporada, usar "1"
            if (currentSeasonId == null) {
                // Every branch above already sets an id; this check guarantees the non-null String
                // that getAllCards and verifyPrize receive.
                currentSeasonId = "1"
            }
            
            // Obtener todas las cartas
            val allCardsResult = repository.getAllCards(currentSeasonId)
            // The user's cards are requested only after the catalog succeeds; a catalog failure
            // skips that request entirely.
            if (allCardsResult.isSuccess) {
                val allCards = allCardsResult.getOrThrow()
                
                // Obtener las cartas del usuario
                val userCardsResult = repository.getMyCards(userId)
                if (userCardsResult.isSuccess) {
                    val userCards = userCardsResult.getOrThrow()
                    
                    // These println calls write diagnostic counts and card details to standard
                    // output and do not affect the state.
                    println("CardCollectionViewModel: Target Season = $currentSeasonId")
                    println("CardCollectionViewModel: Total cards from API = ${allCards.size}")
                    println("CardCollectionViewModel: User cards from API = ${userCards.size}")
                    
                    // Filtrar cartas por temporada (temporada o, si falta, id_temporada)
                    val seasonCards = allCards.filter { 
                        // temporada takes precedence over idTemporada. Example: temporada null and
                        // idTemporada "2" gives "2"; both null gives "1". The match is exact
                        // string equality, so "02" does not match "2".
                        val cardSeason = it.temporada ?: it.idTemporada ?: "1"
                        cardSeason == currentSeasonId
                    }
                    
                    println("CardCollectionViewModel: Season cards after filter = ${seasonCards.size}")
                    seasonCards.forEach { card ->
                        println("  Card: ${card.nombre} (id=${card.idCarta}, temporada=${card.temporada}, id_temporada=${card.idTemporada})")
                    }
                    
                    // Filtrar userCards SOLO por id_carta de seasonCards
                    val seasonCardIds = (seasonCards.map { it.idCarta }).toSet()
                    // A set of this season's card ids makes each membership check cheap. User
                    // cards whose idCarta is not in this season's catalog are dropped, so they
                    // never count toward progress.
                    val filteredUserCards = userCards.filter { userCard ->
                        userCard.idCarta in seasonCardIds
                    }
                    
                    println("CardCollectionViewModel: User season cards after filter = ${filteredUserCards.size}")
                    filteredUserCards.forEach { card ->
                        println("  User Card: ${card.nombre} (id=${card.idCarta}, cantidad=${card.cantidad}, temporada=${card.temporada}, id_temporada=${card.idTemporada})")
                    }
                    
                    // Calcular progreso SOLO con filteredUserCards (no con userCards crudo)
                    val totalCards = seasonCards.size
                    // Counts user card entries with at least one copy; an entry with cantidad 0 is
                    // kept in the list but not counted as owned.
                    val ownedCards = filteredUserCards.count { it.cantidad > 0 }
                    // Example: 9 owned of 12 gives 75f. An empty season gives 0f instead of
                    // dividing 0 by 0, which in float arithmetic would give NaN.
                    val progressPercent = if (totalCards > 0) (ownedCards.toFloat() / totalCards) * 100 else 0f
                    
                    // Verificar si el usuario puede reclamar el premio
                    // Solo se puede reclamar si:
                    // 1. La temporada es activa
                    // 2. Tiene todas las cartas (ownedCards == totalCards)
                    // 3. No ha reclamado el premio antes
                    val shouldAllowClaim = ownedCards == totalCards && totalCards > 0 && isActiveSeason
                    
                    // The totalCards > 0 condition means an empty season never counts as complete,
                    // even though 0 == 0. Only in this branch is the server asked about the prize;
                    // everywhere else canClaimPrize is false.
                    if (shouldAllowClaim) {
                        // Asks the server whether the prize for this user and season was already
                        // claimed.
                        val hasPrizeResult = repository.verifyPrize(userId, currentSeasonId)
                        if (hasPrizeResult.isSuccess) {
                            // reclamado true gives canClaimPrize false and prizeAlreadyClaimed
                            // true. If this check itself fails, the else branch below leaves the
                            // claim open, so claimPrize's own duplicate handling decides.
                            val hasPrize = hasPrizeResult.getOrThrow().reclamado
                            _uiState.value = _uiState.value.copy(
                                isLoading = false,
                                cards = seasonCards,
                                userCards = filteredUserCards,
                                totalCards = totalCards,
                                ownedCards = ownedCards,
                                completionPercent = progressPercent,
                                canClaimPrize = !hasPrize,
                                prizeAlreadyClaimed = hasPrize,
                                seasonName = currentSeasonName,
                                currentSeasonId = currentSeasonId,
                                isActiveSeason = isActiveSeason
                            )
                        } else {
                            // Error al verificar premio, permitir intentar reclamar
                            _uiState.value = _uiState.value.copy(
                                isLoading = false,
                                cards = seasonCards,
                                userCards = filteredUserCards,
                                totalCards = totalCards,
                                ownedCards = ownedCards,
                                completionPercent = progressPercent,
                                canClaimPrize = true,
                                prizeAlreadyClaimed = false,
                                seasonName = currentSeasonName,
                                currentSeasonId = currentSeasonId,
                                isActiveSeason = isActiveSeason
                            )
                        }
                    } else {
                        // No puede reclamar: no es activa, no tiene todas las cartas, etc.
                        _uiState.value = _uiState.value.copy(
                            isLoading = false,
                            cards = seasonCards,
                            userCards = filteredUserCards,
                            totalCards = totalCards,
                            ownedCards = ownedCards,
                            completionPercent = progressPercent,
                            canClaimPrize = false,
                            prizeAlreadyClaimed = false,
                            seasonName = currentSeasonName,
                            currentSeasonId = currentSeasonId,
                            isActiveSeason = isActiveSeason
                        )
                    }
                } else {
                    // User cards failed to load: the catalog fetched above is discarded and the
                    // message includes the exception text, or "null" if there is none.
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        errorMessage = "Error al cargar tu colección: ${userCardsResult.exceptionOrNull()?.message}"
                    )
                }
            } else {
                // Catalog failed: the user cards were never requested.
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    errorMessage = "Error al cargar las cartas: ${allCardsResult.exceptionOrNull()?.message}"
                )
            }
        }
    }

    /**
     * On failure the error is only printed, so any list loaded earlier stays in the state and no
     * errorMessage is shown.
     */
    fun loadOtherUsers(userId: Int) {
        viewModelScope.launch {
            val result = repository.getOtherUsers(userId)
            if (result.isSuccess) {
                _uiState.value = _uiState.value.copy(otherUsers = result.getOrThrow())
            } else {
                println("CardCollectionViewModel: Error loading other users: ${result.exceptionOrNull()?.message}")
            }
        }
    }

    /**
     * A card with 0 or 1 copies only sets errorMessage, and the dialog stays closed.
     */
    fun openGiftDialog(card: UserCard) {
        if (card.cantidad >= 2) {
            _uiState.value = _uiState.value.copy(selectedCard = card, showGiftDialog = true)
        } else {
            _uiState.value = _uiState.value.copy(
                errorMessage = "Necesitas al menos 2 copias para regalar esta carta"
            )
        }
    }

    /**
     * Clears selectedCard together with the flag, so a later open can't reuse the previous card.
     */
    fun closeGiftDialog() {
        _uiState.value = _uiState.value.copy(
            showGiftDialog = false,
            selectedCard = null
        )
    }

    /**
     * A successful gift closes the dialog, shows the server message and reloads the collection so
     * the copy counts refresh. Both failure kinds also close the dialog and clear the selection.
     */
    fun giftCard(userId: Int, recipientId: Int, cardId: String) {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isLoading = true, errorMessage = null)
            
            // A cardId that isn't numeric is sent as 0.
            val idCartaInt = cardId.toIntOrNull() ?: 0
            // Read before the request, so the reload uses the season that was on screen when the
            // gift started.
            val currentSeasonId = _uiState.value.currentSeasonId
            
            val result = repository.giftCard(userId, recipientId, idCartaInt)
            if (result.isSuccess) {
                val giftResponse = result.getOrThrow()
                // The request can succeed as a call yet report a refusal in its body; messageText
                // is shown in both cases, as the success or the error message.
                if (giftResponse.isSuccess()) {
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        showGiftDialog = false,
                        selectedCard = null,
                        successMessage = giftResponse.messageText
                    )
                    // Recargar colección usando la temporada actual
                    loadCardCollection(userId, currentSeasonId)
                } else {
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        showGiftDialog = false,
                        selectedCard = null,
                        errorMessage = giftResponse.messageText
                    )
                }
            } else {
                // The call itself failed (for example, a network error), and the exception text is
                // appended to the message.
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    showGiftDialog = false,
                    selectedCard = null,
                    errorMessage = "Error al regalar: ${result.exceptionOrNull()?.message}"
                )
            }
        }
    }

    /**
     * Resets only the error message; other fields stay as they are.
     */
    fun clearError() {
        _uiState.value = _uiState.value.copy(errorMessage = null)
    }

    /**
     * Resets only the success message; other fields stay as they are.
     */
    fun clearSuccess() {
        _uiState.value = _uiState.value.copy(successMessage = null)
    }

    fun openPrizeDialog() {
        // Does nothing unless the last collection load or claim left canClaimPrize true.
        if (_uiState.value.canClaimPrize) {
            _uiState.value = _uiState.value.copy(showPrizeDialog = true)
        }
    }

    fun closePrizeDialog() {
        // Only hides the dialog; canClaimPrize and prizeAlreadyClaimed stay as they were.
        _uiState.value = _uiState.value.copy(showPrizeDialog = false)
    }

    /**
     * On success, prize state is locked (canClaimPrize false, prizeAlreadyClaimed true), and
     * onBalanceUpdated is called only when the response carries a balance. Refusals that look like
     * a duplicate also lock the prize; other failures leave canClaimPrize unchanged so the user
     * can retry.
     */
    fun claimPrize(userId: Int, onBalanceUpdated: (String) -> Unit) {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isLoading = true, errorMessage = null)
            
            // Uses the season id from the last collection load, not one passed in.
            val claimResult = repository.claimPrize(userId, _uiState.value.currentSeasonId)
            
            if (claimResult.isSuccess) {
                val claimResponse = claimResult.getOrThrow()
                if (claimResponse.isSuccess) {
                    // A response without premioOtorgado shows "1000" as the prize amount.
                    val prizeAmount = claimResponse.premioOtorgado ?: "1000"
                    // An empty string marks a missing balance, so the callback below is skipped
                    // when newBalance is null.
                    val newBalance = claimResponse.newBalance ?: ""
                    
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        canClaimPrize = false,
                        prizeAlreadyClaimed = true,
                        prizeAmount = prizeAmount,
                        successMessage = claimResponse.messageText,
                        showPrizeDialog = false
                    )
                    
                    // Notificar el nuevo balance si viene en la respuesta
                    if (newBalance.isNotEmpty()) {
                        onBalanceUpdated(newBalance)
                    }
                } else {
                    // Verificar si el error es porque ya reclamó
                    val isAlreadyClaimed = claimResponse.messageText.contains("ya has reclamado") ||
                                         claimResponse.messageText.contains("already claimed") ||
                                         claimResponse.messageText.contains("duplicado") ||
                                         claimResponse.yaReclamado == true
                    
                    // Duplicate detection is a case-sensitive substring match on the message, or
                    // yaReclamado == true. Example: "Ya has reclamado" with a capital Y does not
                    // match the text check.
                    if (isAlreadyClaimed) {
                        // El usuario ya reclamó el premio, actualizar el estado
                        _uiState.value = _uiState.value.copy(
                            isLoading = false,
                            canClaimPrize = false,
                            prizeAlreadyClaimed = true,
                            errorMessage = claimResponse.messageText,
                            showPrizeDialog = false
                        )
                    } else {
                        // Otro tipo de error
                        _uiState.value = _uiState.value.copy(
                            isLoading = false,
                            errorMessage = claimResponse.messageText,
                            showPrizeDialog = false
                        )
                    }
                }
            } else {
                // A failure without an exception message gives an empty string. The same substring
                // checks then decide whether prizeAlreadyClaimed is set to true or kept, while
                // canClaimPrize is left untouched.
                val errorMsg = claimResult.exceptionOrNull()?.message ?: ""
                
                // Verificar si es un error de duplicado
                val isAlreadyClaimed = errorMsg.contains("ya has reclamado") ||
                                     errorMsg.contains("already claimed") ||
                                     errorMsg.contains("duplicado")
                
                // Si es duplicado, marcar el premio como ya reclamado
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    prizeAlreadyClaimed = if (isAlreadyClaimed) true else _uiState.value.prizeAlreadyClaimed,
                    errorMessage = "Error al reclamar premio: $errorMsg",
                    showPrizeDialog = false
                )
            }
        }
    }

    /**
     * Replaces the whole evolution list with the server's current answer for this user.
     */
    fun loadAvailableEvolutions(userId: Int) {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isLoading = true, errorMessage = null)
            
            val result = repository.verifyEvolutions(userId)
            if (result.isSuccess) {
                val evolutions = result.getOrThrow()
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    evolutions = evolutions
                )
            } else {
                // Empties the list on failure, so evolutions from an earlier load are no longer
                // shown.
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    errorMessage = "Error al cargar evoluciones: ${result.exceptionOrNull()?.message}",
                    evolutions = emptyList()
                )
            }
        }
    }

    fun showEvolutionDialog(evolutionCard: EvolutionCard) {
        // Stores the chosen card with the flag, so evolveCard's caller can read selectedEvolution
        // while the dialog is open.
        _uiState.value = _uiState.value.copy(
            showEvolutionDialog = true,
            selectedEvolution = evolutionCard
        )
    }

    fun hideEvolutionDialog() {
        // Clears selectedEvolution together with the flag, so the next open starts without an old
        // choice.
        _uiState.value = _uiState.value.copy(
            showEvolutionDialog = false,
            selectedEvolution = null
        )
    }

    /**
     * Uses isEvolving instead of isLoading, so the collection's loading indicator isn't driven by
     * the evolution. On a refusal or a failed call, the dialog stays open with the error.
     */
    fun evolveCard(userId: Int, cardId: Int) {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isEvolving = true, errorMessage = null)
            
            val result = repository.evolveCard(userId, cardId)
            if (result.isSuccess) {
                val evolveResponse = result.getOrThrow()
                if (evolveResponse.isSuccess) {
                    _uiState.value = _uiState.value.copy(
                        isEvolving = false,
                        successMessage = evolveResponse.mensaje,
                        showEvolutionDialog = false,
                        selectedEvolution = null
                    )
                    // Recargar colección y evoluciones usando la temporada actual
                    val currentSeasonId = _uiState.value.currentSeasonId
                    // Each call launches its own coroutine, so both reloads run concurrently; each
                    // sets and clears isLoading on its own.
                    loadCardCollection(userId, currentSeasonId)
                    loadAvailableEvolutions(userId)
                } else {
                    _uiState.value = _uiState.value.copy(
                        isEvolving = false,
                        errorMessage = evolveResponse.mensaje
                    )
                }
            } else {
                _uiState.value = _uiState.value.copy(
                    isEvolving = false,
                    errorMessage = "Error al evolucionar: ${result.exceptionOrNull()?.message}"
                )
            }
        }
    }

    /**
     * Detecta la rareza real de la carta basada únicamente en los emojis en el nombre.
     * Solo los emojis que aparecen en el nombre determinan la rareza.
     */
    fun detectRarityFromEmoji(cardName: String): String? {
        // Branches are checked top to bottom and the first match wins, so a name holding markers
        // of two tiers gets the tier checked earlier. The match is contains(), so a marker
        // anywhere in the name counts. A name with no marker returns null.
        return when {
            cardName.contains("\u26aa") -> "común"
            cardName.contains("\ud83d\udfe2") -> "infrecuente"
            cardName.contains("\ud83d\udd35") -> "raro"
            cardName.contains("\ud83d\udfe3") -> "élite"
            cardName.contains("\ud83d\udc9c") -> "épico"
            cardName.contains("\ud83d\udfe1") || cardName.contains("\u2b50") -> "legendario"
            cardName.contains("\ud83d\udd25") || cardName.contains("\ud83e\uddb8") -> "heroico"
            cardName.contains("\ud83c\udf0c") || cardName.contains("\ud83e\uddd9") -> "mítico"
            cardName.contains("\ud83d\udc51") || cardName.contains("\ud83d\udc8e") -> "supremo"
            cardName.contains("\u2728") || cardName.contains("\ud83d\ude07") -> "divino"
            cardName.contains("\ud83e\uddff") -> "único"
            cardName.contains("\ud83c\udf81") -> "coleccionista"
            else -> null // Sin emoji de rareza, usar rareza original de BD
        }
    }

    /**
     * Remueve todos los emojis de un string para mostrar solo el nombre limpio.
     */
    fun removeEmojis(text: String): String {
        return text.replace(Regex("[\\p{So}\\p{Sk}\\uFE0F]"), "").trim()
    }

    /**
     * Obtiene el color según la rareza real de la carta (detectada desde emojis si existen).
     * Si la carta no tiene emojis en el nombre, usa la rareza original de la BD.
     */
    fun getRarityColor(rarity: String, cardName: String = ""): Color {
        // Primera prioridad: usar rareza detectada en emojis si existen
        val realRarity = if (cardName.isNotEmpty()) {
            // With an empty cardName, detection is skipped. With a name that has no rarity marker,
            // the rarity argument from the data is used.
            detectRarityFromEmoji(cardName) ?: rarity
        } else {
            rarity
        }
        
        // Lowercases first, then strips three accented vowels. Example: "Épico" becomes "épico"
        // and then "epico", and "Único" becomes "unico". Other accents such as á or ó are kept,
        // and any unmatched text falls to the default color.
        return when (realRarity.lowercase().replace("é", "e").replace("í", "i").replace("ú", "u")) {
            "comun", "común" -> Color(0xFFB0B0B0)         // Gris
            "infrecuente" -> Color(0xFF00A651)            // Verde
            "raro" -> Color(0xFF007BFF)                   // Azul
            "legendario" -> Color(0xFFFFD700)             // Dorado
            "elite", "élite" -> Color(0xFF6F42C1)         // Púrpura
            "epico", "épico" -> Color(0xFF9B59B6)         // Amatista
            "unico", "único" -> Color(0xFFFF69B4)         // Rosa
            "heroico" -> Color(0xFFE74C3C)                // Rojo
            "mitico", "mítico" -> Color(0xFF00CED1)       // Turquesa
            "supremo" -> Color(0xFF8B4513)                // Marrón
            "divino" -> Color(0xFFFFFFFF)                 // Blanco
            "coleccionista" -> Color(0xFFFFA500)          // Naranja
            else -> Color(0xFFB0B0B0) // Gris por defecto
        }
    }
}
