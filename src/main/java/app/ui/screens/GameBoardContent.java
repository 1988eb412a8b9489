/*
 * Stores the arguments of a ResultScreen call together with its changed mask. When invoked with a
 * Composer, it replays that call, so the result screen can restart with the same game data, score,
 * hit flag, sound manager and callbacks.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.velnovex.tokiff.data.manager.GameData;
import com.velnovex.tokiff.data.manager.SoundManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GameBoardContent implements Function2 {
	public final GameData gameData;
	public final int score;
	public final boolean isHit;
	public final SoundManager soundManager;
	public final Function1<Integer, Unit> onPowerUpClick;
	public final Function0<Unit> onExit;
	/**
	 * Changed mask of the call being replayed.
	 */
	public final int flags;

	public GameBoardContent(GameData gameData, int score, boolean isHit, SoundManager soundManager, Function1 onPowerUpClick, Function0 onExit, int flags) {
		this.gameData = gameData;
		this.score = score;
		this.isHit = isHit;
		this.soundManager = soundManager;
		this.onPowerUpClick = onPowerUpClick;
		this.onExit = onExit;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		Composer composer = (Composer)p1;
		// The int argument is ignored. The saved mask gets bit 0 set, which Compose reads as a
		// forced call, before updateChangedFlags normalizes it.
		int composerHash = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
		PvpScreenComponentsKt.ResultScreen(this.gameData, this.score, this.isHit, this.soundManager, this.onPowerUpClick, this.onExit, composer, composerHash);
		return Unit.INSTANCE;
	}
}
