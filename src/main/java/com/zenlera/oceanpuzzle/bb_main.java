package com.zenlera.oceanpuzzle;

/**
 * The start. bbInit sets every global before anything reads it; bbMain creates the application.
 * The host calls both, in that order, at the start of every run; runs may share one JVM, so
 * bbInit also resets the statics that carry state from one run to the next.
 */
class bb_main{
	public static void bbInit(){
		// mojo.graphics
		bb_graphics.g_context=(new c_GraphicsContext()).m_GraphicsContext_new();
		// MidHandle: the carousel and the ad place their default-flag images by the centre.
		c_Image.m_DefaultFlags=1;
		// brl.stream: scratch buffer of p_ReadInt and p_WriteInt (4 bytes used).
		c_Stream.m__tmp=(new c_DataBuffer()).m_DataBuffer_new(16,false);
		// The preloader's bar fades in with a sine. Cosine takes degrees through D2R, so PI is
		// 180 and p_Calculate(1) gives 1.
		c_TransitionSine.m_PI=180.0f;
		bb_preloader.g_transitionLoaderBar=(new c_TransitionSine()).m_TransitionSine_new();
		// Seed 0 is set on every run, so every run starts from the same seed.
		bb_random.g_Seed=0;
		// Application, scenes and game statics.
		c_BaseApplication.m_instance=null;
		c_BaseApplication.m_soundManager=null;
		c_CallbackActor.m_callback=null;
		c_SceneIni.m_adManager=null;
		c_AdManager.m_instance=null;
		c_ImwAdProvider.m_eventManager=null;
		c_ImwAdProvider.m_virtualDisplay=null;
		c_ParentalGate.m_instance=null;
		c_PuzzleTile.m_DROP_TOLERANCE=0;
		c_PuzzleTile.m_editMode=false;
		c_Balloon.m_fallDown=false;
		// Async sources of an earlier run, the render device (made by StartGame), the profiler
		// (off) and the payment service.
		bb_asyncevent.g__sources=(new c_List()).m_List_new();
		// Null until StartGame, so any drawing call made before it throws NullPointerException.
		bb_graphics.g_renderDevice=null;
		c_Profiler.m_instance=null;
		c_PaymentService.m_instance=null;
	}
	public static void bbMain(){
		c_BaseApplication t_app=(new c_BaseApplication()).m_BaseApplication_new(60);
		t_app.m_bootstrap=(new c_GameBootstrap()).m_GameBootstrap_new();
	}
}
