/*
 * Replays a GameScreen call. It holds that call's twelve arguments and two changed masks, and when
 * given a Composer it invokes GameScreen again with them. Compose splits changed bits across
 * several ints when a call has more parameters than one mask covers, which is why both masks are
 * kept and passed separately.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.velnovex.tokiff.data.manager.GameData;
import com.velnovex.tokiff.data.manager.GameState;
import com.velnovex.tokiff.data.manager.SoundManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GameStateContent implements Function2 {
	public final GameData gameData;
	public final GameState gameState;
	public final int currentValue;
	/**
	 * A boxed Integer, so unlike the int values beside it, it can be null.
	 */
	public final Integer bonus;
	public final int targetValue;
	public final boolean isActive;
	public final SoundManager soundManager;
	public final String firstLabel;
	public final String secondLabel;
	public final String opponentName;
	public final Function1<Integer, Unit> onPowerUpClick;
	public final Function0<Unit> onExit;
	/**
	 * Changed bits for the leading parameters; the only mask that gets the forced bit on replay.
	 */
	public final int changedFlags;
	/**
	 * Changed bits for the remaining parameters.
	 */
	public final int changedFlags1;

	public GameStateContent(GameData gameData, GameState gameState, int currentValue, Integer bonus, int targetValue, boolean isActive, SoundManager soundManager, String firstLabel, String secondLabel, String opponentName, Function1 onPowerUpClick, Function0 onExit, int changedFlags, int changedFlags1) {
		this.gameData = gameData;
		this.gameState = gameState;
		this.currentValue = currentValue;
		this.bonus = bonus;
		this.targetValue = targetValue;
		this.isActive = isActive;
		this.soundManager = soundManager;
		this.firstLabel = firstLabel;
		this.secondLabel = secondLabel;
		this.opponentName = opponentName;
		this.onPowerUpClick = onPowerUpClick;
		this.onExit = onExit;
		this.changedFlags = changedFlags;
		this.changedFlags1 = changedFlags1;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		Composer composer = (Composer)p1;
		int composerHash = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
		// Only the first mask gets bit 0 set; the second carries per-parameter bits only, so it is
		// just normalized.
		int composerHash1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
		PvpScreenComponentsKt.GameScreen(this.gameData, this.gameState, this.currentValue, this.bonus, this.targetValue, this.isActive, this.soundManager, this.firstLabel, this.secondLabel, this.opponentName, this.onPowerUpClick, this.onExit, composer, composerHash, composerHash1);
		return Unit.INSTANCE;
	}
}
