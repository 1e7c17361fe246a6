/*
 * Builds a menu-style scene from an INI file: on entry it loads the file, walks its sections and
 * hands each one, by exact name or name prefix, to an init method that creates an ad manager,
 * payment service, sounds, carousels, static menus, buttons or sprites. Every created object is
 * stored in m_sceneObjects under the second space-separated word of its section name and added to
 * the scene under "currentScene". ConfigSprite applies the shared position, tween, scale and
 * alignment keys, and CreateTransition turns easing names into transition objects. Sections that
 * use in-app products need the payment section handled first, since they call m_paymentService.
 * Leaving the scene saves the "menu" carousel's offset and drops the map and config.
 */
package com.zenlera.oceanpuzzle;

class c_SceneIni extends c_Scene implements c_PurchaseStateChanged,c_MenuCallback{
	String m_configFile=  "";
	/**
	 * Maps object ids to the objects created from the config. OnEnter rebuilds it, OnLeave sets it
	 * to null, and "extends" lookups in CreateSprite read earlier entries from it.
	 */
	c_StringMap m_sceneObjects=null;
	c_IniReader m_config=null;
	/**
	 * Static, so one ad manager is shared by every instance of this scene.
	 */
	static c_AdManager m_adManager;
	/**
	 * A value of -1 means no offset is saved. OnLeave stores the "menu" carousel's offset here,
	 * and InitCarousel reuses it, so re-entering the scene keeps the scroll position.
	 */
	int m_lastCarouselOffset= -1;
	c_PaymentService m_paymentService=null;
	public final c_SceneIni m_SceneIni_new(String t_configFile){
		super.m_Scene_new();
		this.m_configFile="monkey://data/"+t_configFile;
		return this;
	}
	public final c_SceneIni m_SceneIni_new2(){
		super.m_Scene_new();
		return this;
	}
	/**
	 * Sets the static event manager and virtual display on c_ImwAdProvider before
	 * c_AdManager.m_Init runs. It then reads "configFile" and "httpFile" from the [adManager]
	 * section.
	 */
	public void p_InitAdManager(){
		c_ImwAdProvider.m_eventManager=this.p_GetSceneManager().m_eventManager;
		c_ImwAdProvider.m_virtualDisplay=c_BaseApplication.m_instance.m_virtualDisplay;
		m_adManager=c_AdManager.m_Init("monkey://data/"+this.m_config.p_GetValue2("adManager","configFile"));
		// A null manager is reported through bb_std_lang.error before the update call below uses
		// it.
		if((m_adManager)==null){
			bb_std_lang.error("Admanager not initialized");
		}
		m_adManager.p_UpdateConfigFile(this.m_config.p_GetValue2("adManager","httpFile"));
		this.p_Add3(m_adManager,"currentScene");
	}
	/**
	 * For a section named "carousel menu", the id is "menu". A name without a space makes the [1]
	 * index throw.
	 */
	public final void p_InitCarousel(String t_sectionName){
		String t_id=bb_std_lang.split(t_sectionName," ")[1];
		int t_x=this.m_config.p_GetValueAsInt(t_sectionName,"x");
		int t_y=this.m_config.p_GetValueAsInt(t_sectionName,"y");
		int t_width=this.m_config.p_GetValueAsInt(t_sectionName,"width");
		c_Carousel t_localCarousel=(new c_Carousel().m_Carousel_new2(t_x,t_y,t_width,0));
		// When an offset was saved by OnLeave, the carousel starts at that offset with scrollIn
		// set to 0, instead of using the values its constructor gave it.
		if(this.m_lastCarouselOffset!=-1){
			t_localCarousel.m_offset=this.m_lastCarouselOffset;
			t_localCarousel.m_scrollIn=0;
		}
		c_Image t_tmpImageObject=null;
		// Only "image" keys are used, in enumeration order, and each one adds an entry. A value is
		// either "path" or "path, iap=productId".
		c_Enumerator13 t_keys=this.m_config.p_GetSection(t_sectionName).m_keys.p_ObjectEnumerator();
		while(t_keys.p_HasNext()){
			c_IniKey t_key=t_keys.p_NextObject();
			if(t_key.m_name.compareTo("image")==0){
				// Example: "menu/a.png, iap=full" gives pieces "menu/a.png" and " iap=full".
				// Splitting the second piece on "iap=" yields " " and "full", so the trimmed
				// product id is "full".
				String[] t_tmpPieces=bb_std_lang.split(t_key.m_value,",");
				c_MenuEntry t_tmpEntry=t_localCarousel.p_AddImage(bb_graphics.g_LoadImage(t_tmpPieces[0].trim(),1,c_Image.m_DefaultFlags));
				if(bb_std_lang.length(t_tmpPieces)>1){
					String[] t_tmpPieces2=bb_std_lang.split(t_tmpPieces[1],"iap=");
					t_tmpEntry.m_iapProduct=this.m_paymentService.p_GetProduct(t_tmpPieces2[1].trim());
					// The lock image is loaded on the first locked entry only, and that one image
					// object is then shared by every locked entry in this carousel.
					if((t_tmpImageObject)==null){
						t_tmpImageObject=bb_graphics.g_LoadImage("menu/lock.png",1,1);
					}
					if((t_tmpImageObject)==null){
						bb_std_lang.error("Lockimage menu/lock.png not loaded");
					}
					t_tmpEntry.m_lockImage=t_tmpImageObject;
				}
			}
		}
		// Float.parseFloat throws a NumberFormatException if the trimmed value is not a number.
		t_localCarousel.m_frictionCoefficient=(Float.parseFloat(this.m_config.p_GetValue2(t_sectionName,"frictionCoefficient").trim()));
		t_localCarousel.m_padding=this.m_config.p_GetValueAsInt(t_sectionName,"padding");
		t_localCarousel.m_soundManager=c_BaseApplication.m_soundManager;
		// Registers this scene as listener, so carousel clicks reach p_OnMenuClick. Init runs only
		// after every field above it is set.
		t_localCarousel.m_listener=this;
		t_localCarousel.p_Init();
		this.m_sceneObjects.p_Set4(t_id,t_localCarousel);
		this.p_Add3(t_localCarousel,"currentScene");
	}
	/**
	 * Registers this scene as payment receiver and wires the scene manager's event manager.
	 * Carousels, sprites and static menus read products from the service created here.
	 */
	public void p_InitPaymentService(){
		this.m_paymentService=c_PaymentService.m_Init("monkey://data/"+this.m_config.p_GetValue2("payment","configFile"));
		this.m_paymentService.m_eventManager=this.p_GetSceneManager().m_eventManager;
		this.m_paymentService.p_SetPaymentReceiver(this);
		this.p_Add3(this.m_paymentService,"currentScene");
	}
	/**
	 * A "directory" key sets the sound manager's directory with a trailing "/" added. Each "file"
	 * key loads one sound, and all other keys are ignored.
	 */
	public final void p_InitSounds(c_IniSection t_section){
		c_Enumerator13 t_keys2=t_section.m_keys.p_ObjectEnumerator();
		while(t_keys2.p_HasNext()){
			c_IniKey t_key2=t_keys2.p_NextObject();
			String t_name=t_key2.m_name;
			if(t_name.compareTo("directory")==0){
				c_BaseApplication.m_soundManager.m_directory=t_key2.m_value+"/";
			}else{
				if(t_name.compareTo("file")==0){
					c_BaseApplication.m_soundManager.p_Load(t_key2.m_value,"");
				}
			}
		}
	}
	/**
	 * Maps an easing name to a transition. "XIn" builds the base easing, "XOut" wraps it in
	 * c_TransitionOut, and "XInOut" wraps it in c_TransitionInOut. For example, "ElasticOut" gives
	 * c_TransitionOut around c_TransitionElastic. Names are compared case-sensitively.
	 */
	public final c_Transition p_CreateTransition(String t_name2){
		c_Transition t_transition=null;
		if(t_name2.compareTo("BackIn")==0){
			t_transition=(new c_TransitionBack().m_TransitionBack_new());
		}else{
			if(t_name2.compareTo("BackOut")==0){
				t_transition=(new c_TransitionOut().m_TransitionOut_new((new c_TransitionBack().m_TransitionBack_new())));
			}else{
				if(t_name2.compareTo("BackInOut")==0){
					t_transition=(new c_TransitionInOut().m_TransitionInOut_new((new c_TransitionBack().m_TransitionBack_new())));
				}else{
					if(t_name2.compareTo("BounceIn")==0){
						t_transition=(new c_TransitionBounce().m_TransitionBounce_new());
					}else{
						if(t_name2.compareTo("BounceOut")==0){
							t_transition=(new c_TransitionOut().m_TransitionOut_new((new c_TransitionBounce().m_TransitionBounce_new())));
						}else{
							if(t_name2.compareTo("BounceInOut")==0){
								t_transition=(new c_TransitionInOut().m_TransitionInOut_new((new c_TransitionBounce().m_TransitionBounce_new())));
							}else{
								if(t_name2.compareTo("CircleIn")==0){
									t_transition=(new c_TransitionCircle().m_TransitionCircle_new());
								}else{
									if(t_name2.compareTo("CircleOut")==0){
										t_transition=(new c_TransitionOut().m_TransitionOut_new((new c_TransitionCircle().m_TransitionCircle_new())));
									}else{
										if(t_name2.compareTo("CircleInOut")==0){
											t_transition=(new c_TransitionInOut().m_TransitionInOut_new((new c_TransitionCircle().m_TransitionCircle_new())));
										}else{
											if(t_name2.compareTo("CubicIn")==0){
												t_transition=(new c_TransitionCubic().m_TransitionCubic_new());
											}else{
												if(t_name2.compareTo("CubicOut")==0){
													t_transition=(new c_TransitionOut().m_TransitionOut_new((new c_TransitionCubic().m_TransitionCubic_new())));
												}else{
													if(t_name2.compareTo("CubicInOut")==0){
														t_transition=(new c_TransitionInOut().m_TransitionInOut_new((new c_TransitionCubic().m_TransitionCubic_new())));
													}else{
														if(t_name2.compareTo("ElasticIn")==0){
															t_transition=(new c_TransitionElastic().m_TransitionElastic_new());
														}else{
															if(t_name2.compareTo("ElasticOut")==0){
																t_transition=(new c_TransitionOut().m_TransitionOut_new((new c_TransitionElastic().m_TransitionElastic_new())));
															}else{
																if(t_name2.compareTo("ElasticInOut")==0){
																	t_transition=(new c_TransitionInOut().m_TransitionInOut_new((new c_TransitionElastic().m_TransitionElastic_new())));
																}else{
																	if(t_name2.compareTo("ExpoIn")==0){
																		t_transition=(new c_TransitionExpo().m_TransitionExpo_new());
																	}else{
																		if(t_name2.compareTo("ExpoOut")==0){
																			t_transition=(new c_TransitionOut().m_TransitionOut_new((new c_TransitionExpo().m_TransitionExpo_new())));
																		}else{
																			if(t_name2.compareTo("ExpoInOut")==0){
																				t_transition=(new c_TransitionInOut().m_TransitionInOut_new((new c_TransitionExpo().m_TransitionExpo_new())));
																			}else{
																				if(t_name2.compareTo("QuadIn")==0){
																					t_transition=(new c_TransitionQuad().m_TransitionQuad_new());
																				}else{
																					if(t_name2.compareTo("QuadOut")==0){
																						t_transition=(new c_TransitionOut().m_TransitionOut_new((new c_TransitionQuad().m_TransitionQuad_new())));
																					}else{
																						if(t_name2.compareTo("QuadInOut")==0){
																							t_transition=(new c_TransitionInOut().m_TransitionInOut_new((new c_TransitionQuad().m_TransitionQuad_new())));
																						}else{
																							if(t_name2.compareTo("QuartIn")==0){
																								t_transition=(new c_TransitionQuart().m_TransitionQuart_new());
																							}else{
																								if(t_name2.compareTo("QuartOut")==0){
																									t_transition=(new c_TransitionOut().m_TransitionOut_new((new c_TransitionQuart().m_TransitionQuart_new())));
																								}else{
																									if(t_name2.compareTo("QuartInOut")==0){
																										t_transition=(new c_TransitionInOut().m_TransitionInOut_new((new c_TransitionQuart().m_TransitionQuart_new())));
																									}else{
																										// "QunitIn" is accepted as a second spelling of
																										// "QuintIn".
																										if(t_name2.compareTo("QuintIn")==0 || t_name2.compareTo("QunitIn")==0){
																											t_transition=(new c_TransitionQuint().m_TransitionQuint_new());
																										}else{
																											if(t_name2.compareTo("QuintOut")==0){
																												t_transition=(new c_TransitionOut().m_TransitionOut_new((new c_TransitionQuint().m_TransitionQuint_new())));
																											}else{
																												if(t_name2.compareTo("QuintInOut")==0){
																													t_transition=(new c_TransitionInOut().m_TransitionInOut_new((new c_TransitionQuint().m_TransitionQuint_new())));
																												}else{
																													if(t_name2.compareTo("SineIn")==0){
																														t_transition=(new c_TransitionSine().m_TransitionSine_new());
																													}else{
																														if(t_name2.compareTo("SineOut")==0){
																															t_transition=(new c_TransitionOut().m_TransitionOut_new((new c_TransitionSine().m_TransitionSine_new())));
																														}else{
																															if(t_name2.compareTo("SineInOut")==0){
																																t_transition=(new c_TransitionInOut().m_TransitionInOut_new((new c_TransitionSine().m_TransitionSine_new())));
																															}else{
																																// Any unmatched name falls through to linear, and so
																																// does an empty moveIn value.
																																t_transition=(new c_TransitionLinear().m_TransitionLinear_new());
																															}
																														}
																													}
																												}
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return t_transition;
	}
	/**
	 * Reads the common layout keys of a section. With no moveIn value, the sprite is placed at
	 * x,y. With a moveIn value, it starts at startX,startY and tweens to x,y after preDelay, over
	 * moveInDuration frames.
	 */
	public final void p_ConfigSprite(c_Actor t_sprite,String t_sectionName3){
		int t_x=this.m_config.p_GetValueAsInt(t_sectionName3,"x");
		int t_y=this.m_config.p_GetValueAsInt(t_sectionName3,"y");
		int t_startX=this.m_config.p_GetValueAsInt(t_sectionName3,"startX");
		int t_startY=this.m_config.p_GetValueAsInt(t_sectionName3,"startY");
		String t_transitionName=this.m_config.p_GetValue2(t_sectionName3,"moveIn");
		int t_duration=this.m_config.p_GetValueAsInt(t_sectionName3,"moveInDuration");
		int t_fadeIn=this.m_config.p_GetValueAsInt(t_sectionName3,"fadeIn");
		int t_preDelay=this.m_config.p_GetValueAsInt(t_sectionName3,"preDelay");
		// These integer flags count as set only when they are greater than 0. ignoreEvents is only
		// ever switched on here, never off.
		boolean t_loop=this.m_config.p_GetValueAsInt(t_sectionName3,"loopAnimation")>0;
		boolean t_ignoreEvents=this.m_config.p_GetValueAsInt(t_sectionName3,"ignoreEvents")>0;
		if(t_ignoreEvents){
			t_sprite.m_ignoreEvents=true;
		}
		float t_boundingBoxX=this.m_config.p_GetValueAsFloat(t_sectionName3,"boundingBoxX");
		float t_boundingBoxY=this.m_config.p_GetValueAsFloat(t_sectionName3,"boundingBoxY");
		// A zero scale on either axis is replaced by 1. The bounding box is then recomputed from
		// the new scale.
		if(t_boundingBoxX==(float)0){
			t_boundingBoxX=(float)1;
		}
		if(t_boundingBoxY==(float)0){
			t_boundingBoxY=(float)1;
		}
		t_sprite.m_boundingBoxScale=(new c_Vector2D().m_Vector2D_new(t_boundingBoxX,t_boundingBoxY));
		t_sprite.p_UpdateBoundingBox();
		if(t_transitionName.compareTo("")==0){
			t_sprite.p_Set10(t_x,t_y);
		}else{
			t_sprite.p_Set10(t_startX,t_startY);
			// Only a fadeIn of exactly 1 enables fading. Alpha starts at 0 and rises to 1 over 60
			// frames with c_TransitionOut around sine.
			if(t_fadeIn==1){
				t_sprite.m_sprite.m_alpha=(float)0;
				t_sprite.p_FadeTo((float)1,0).p_SetTransition((new c_TransitionOut().m_TransitionOut_new((new c_TransitionSine().m_TransitionSine_new())))).p_SetDurationInFrames(60);
			}
			c_Tween t_tween=t_sprite.p_MoveTo(t_x,t_y,t_preDelay);
			c_Transition t_transition=this.p_CreateTransition(t_transitionName);
			t_tween.p_SetTransition(t_transition).p_SetDurationInFrames(t_duration);
			// For looping, a zero-frame linear tween is appended to timeline 5 that sets values 4
			// and 5 back to startX and startY. Passing -1 to Loop then repeats the move-in
			// together with this reset.
			if(t_loop){
				c_Tween t_tween2=(new c_Tween().m_Tween_new());
				t_tween2.p_Add(t_sprite,4).p_FromCurrentValue().p_ToValue(t_startX);
				t_tween2.p_Add(t_sprite,5).p_FromCurrentValue().p_ToValue(t_startY);
				t_tween2.p_SetTransition((new c_TransitionLinear().m_TransitionLinear_new())).p_SetDurationInFrames(0);
				c_Timeline t_timeLine=t_sprite.m_timelines.p_Get2(5);
				t_timeLine.p_Push9(t_tween2);
				t_timeLine.p_Loop(-1);
			}
			t_sprite.p_StartAnimation();
		}
		// Stretches the image to the device's pixel size. It then divides each zoom by the virtual
		// display's zoom on that axis, so the virtual display's scaling does not enlarge it a
		// second time.
		if(this.m_config.p_GetValueAsInt(t_sectionName3,"scaleUp")>0){
			t_sprite.m_sprite.p_SetWidthInPixel(bb_app.g_DeviceWidth());
			t_sprite.m_sprite.m_zoom.m_x/=c_BaseApplication.m_GetInstance().m_virtualDisplay.m_zoomX;
			t_sprite.m_sprite.p_SetHeightInPixel(bb_app.g_DeviceHeight());
			t_sprite.m_sprite.m_zoom.m_y/=c_BaseApplication.m_GetInstance().m_virtualDisplay.m_zoomY;
		}
		t_sprite.m_sprite.m_frame=this.m_config.p_GetValueAsInt(t_sectionName3,"frame");
		// Setting the handle to 0,0 moves the image's anchor, so the bounding box has to be
		// recomputed after it.
		if(this.m_config.p_GetValue2(t_sectionName3,"imageAlign").compareTo("left")==0){
			t_sprite.m_sprite.m_texture.p_SetHandle((float)0,(float)0);
			t_sprite.p_UpdateBoundingBox();
		}
	}
	/**
	 * Volume is parsed with Float.parseFloat and throws if it is not numeric. StartAnimation runs
	 * again after ConfigSprite, and then Start. The id is the second word of the section name.
	 */
	public final void p_InitSoundButton(String t_sectionName4){
		c_SoundButton t_soundOnOffButton=(new c_SoundButton().m_SoundButton_new(this.m_config.p_GetValue2(t_sectionName4,"image")));
		t_soundOnOffButton.m_soundManager=c_BaseApplication.m_soundManager;
		t_soundOnOffButton.m_soundFile=this.m_config.p_GetValue2(t_sectionName4,"musicFile");
		t_soundOnOffButton.m_soundVolume=(Float.parseFloat(this.m_config.p_GetValue2(t_sectionName4,"volume").trim()));
		this.p_ConfigSprite(t_soundOnOffButton,t_sectionName4);
		t_soundOnOffButton.p_StartAnimation();
		t_soundOnOffButton.p_Start();
		String[] t_tmpPieces5=bb_std_lang.split(t_sectionName4," ");
		this.m_sceneObjects.p_Set4(t_tmpPieces5[1],t_soundOnOffButton);
		this.p_Add3(t_soundOnOffButton,"currentScene");
	}
	/**
	 * An imageWidth of 0 selects the single-image constructor. Any other width builds a clipped
	 * image from imageWidth, imageHeight and imageFrames.
	 */
	public final void p_InitCheckbox(String t_sectionName5){
		String t_imageFile=this.m_config.p_GetValue2(t_sectionName5,"image");
		int t_clipWidth=this.m_config.p_GetValueAsInt(t_sectionName5,"imageWidth");
		int t_clipHeight=this.m_config.p_GetValueAsInt(t_sectionName5,"imageHeight");
		int t_frames=this.m_config.p_GetValueAsInt(t_sectionName5,"imageFrames");
		c_CheckboxButton t_checkbox;
		if(t_clipWidth==0){
			t_checkbox=(new c_CheckboxButton().m_CheckboxButton_new(t_imageFile));
		}else{
			t_checkbox=(new c_CheckboxButton().m_CheckboxButton_new2(t_imageFile,t_clipWidth,t_clipHeight,t_frames));
		}
		t_checkbox.m_soundManager=c_BaseApplication.m_soundManager;
		t_checkbox.m_presetFileName=this.m_config.p_GetValue2(t_sectionName5,"savestateFile");
		this.p_ConfigSprite(t_checkbox,t_sectionName5);
		t_checkbox.p_StartAnimation();
		t_checkbox.p_Start();
		String[] t_tmpPieces6=bb_std_lang.split(t_sectionName5," ");
		this.m_sceneObjects.p_Set4(t_tmpPieces6[1],t_checkbox);
		this.p_Add3(t_checkbox,"currentScene");
	}
	/**
	 * Builds the actor for a sprite or menu section. With no iap and no level, it returns a
	 * c_CallbackActor tagged with the section id. Otherwise it returns a c_MenuEntry wired to the
	 * payment service, lock image, level, scene manager and sound manager.
	 */
	public final c_Actor p_CreateSprite(String t_sectionName6){
		c_Actor t_sprite2=null;
		String t_imageFile2=this.m_config.p_GetValue2(t_sectionName6,"image");
		int t_clipWidth2=this.m_config.p_GetValueAsInt(t_sectionName6,"imageWidth");
		int t_clipHeight2=this.m_config.p_GetValueAsInt(t_sectionName6,"imageHeight");
		int t_frames2=this.m_config.p_GetValueAsInt(t_sectionName6,"imageFrames");
		// "extends" names the id of an object created by an earlier section, whose texture is
		// reused. A missing id or a non-actor object leaves nothing to take the texture from.
		String t_ref=this.m_config.p_GetValue2(t_sectionName6,"extends");
		String t_iap=this.m_config.p_GetValue2(t_sectionName6,"iap");
		int t_level=this.m_config.p_GetValueAsInt(t_sectionName6,"level");
		// A blank level value becomes -1, which this method treats as "no level", regardless of
		// what GetValueAsInt returned.
		if(this.m_config.p_GetValue2(t_sectionName6,"level").trim().compareTo("")==0){
			t_level=-1;
		}
		if(t_iap.trim().compareTo("")==0 && t_level==-1){
			if(t_ref.compareTo("")!=0){
				t_sprite2=(new c_CallbackActor().m_CallbackActor_new((bb_std_lang.as(c_Actor.class, this.m_sceneObjects.p_Get(t_ref))).m_sprite.m_texture));
			}else{
				// A positive imageWidth selects the clipped, multi-frame constructor. Zero or a
				// negative width loads the whole image.
				if(t_clipWidth2>0){
					t_sprite2=(new c_CallbackActor().m_CallbackActor_new2(t_imageFile2,t_clipWidth2,t_clipHeight2,t_frames2));
				}else{
					t_sprite2=(new c_CallbackActor().m_CallbackActor_new3(t_imageFile2));
				}
			}
			String[] t_tmpPieces7=bb_std_lang.split(t_sectionName6," ");
			(bb_std_lang.as(c_CallbackActor.class, t_sprite2)).m_objectId=t_tmpPieces7[1];
		}else{
			if(t_ref.compareTo("")!=0){
				t_sprite2=(new c_MenuEntry().m_MenuEntry_new((bb_std_lang.as(c_Actor.class, this.m_sceneObjects.p_Get(t_ref))).m_sprite.m_texture));
			}else{
				if(t_clipWidth2>0){
					t_sprite2=(new c_MenuEntry().m_MenuEntry_new3(t_imageFile2,t_clipWidth2,t_clipHeight2,t_frames2));
				}else{
					t_sprite2=(new c_MenuEntry().m_MenuEntry_new2(t_imageFile2));
				}
			}
			// Unlike InitCarousel, each c_MenuEntry built here loads its own lock image.
			c_Image t_tmpImageObject2=bb_graphics.g_LoadImage("menu/lock.png",1,1);
			(bb_std_lang.as(c_MenuEntry.class, t_sprite2)).m_paymentService=this.m_paymentService;
			(bb_std_lang.as(c_MenuEntry.class, t_sprite2)).m_iapProduct=this.m_paymentService.p_GetProduct(t_iap);
			(bb_std_lang.as(c_MenuEntry.class, t_sprite2)).m_lockImage=t_tmpImageObject2;
			(bb_std_lang.as(c_MenuEntry.class, t_sprite2)).m_level=t_level;
			(bb_std_lang.as(c_MenuEntry.class, t_sprite2)).m_sceneManager=this.p_GetSceneManager();
			(bb_std_lang.as(c_MenuEntry.class, t_sprite2)).m_soundManager=c_BaseApplication.m_soundManager;
		}
		return t_sprite2;
	}
	/**
	 * CreateSprite is used here only to obtain a base texture. That base sprite is neither
	 * configured nor added to the scene.
	 */
	public final void p_InitStaticMenu(String t_sectionName7){
		c_Actor t_baseSprite=this.p_CreateSprite(t_sectionName7);
		int t_x2=this.m_config.p_GetValueAsInt(t_sectionName7,"x");
		int t_y2=this.m_config.p_GetValueAsInt(t_sectionName7,"y");
		int t_padding=this.m_config.p_GetValueAsInt(t_sectionName7,"padding");
		int t_paddingX=this.m_config.p_GetValueAsInt(t_sectionName7,"paddingX");
		int t_paddingY=this.m_config.p_GetValueAsInt(t_sectionName7,"paddingY");
		int t_columns=this.m_config.p_GetValueAsInt(t_sectionName7,"columns");
		String t_transitionName2=this.m_config.p_GetValue2(t_sectionName7,"moveIn");
		int t_duration2=this.m_config.p_GetValueAsInt(t_sectionName7,"moveInDuration");
		int t_preDelay2=this.m_config.p_GetValueAsInt(t_sectionName7,"preDelay");
		String t_iap2=this.m_config.p_GetValue2(t_sectionName7,"iap");
		int t_lockFromEntry=this.m_config.p_GetValueAsInt(t_sectionName7,"lockFromEntry");
		String[] t_tmpPieces8=bb_std_lang.split(t_sectionName7," ");
		String t_id=t_tmpPieces8[1];
		c_StaticMenu t_localMenu=(new c_StaticMenu().m_StaticMenu_new2(t_x2,t_y2));
		t_localMenu.m_baseTexture=t_baseSprite.m_sprite.m_texture;
		t_localMenu.m_padding=t_padding;
		t_localMenu.m_paddingX=t_paddingX;
		t_localMenu.m_paddingY=t_paddingY;
		t_localMenu.m_columns=t_columns;
		t_localMenu.m_duration=t_duration2;
		t_localMenu.m_transition=this.p_CreateTransition(t_transitionName2);
		// The start X is fixed at 1200 and is not read from the config.
		t_localMenu.m_startX=1200;
		t_localMenu.m_preDelay=t_preDelay2;
		t_localMenu.m_soundManager=c_BaseApplication.m_soundManager;
		t_localMenu.p_Init();
		// The listener is assigned after Init, so clicks are routed to p_OnMenuClick from then on.
		t_localMenu.m_listener=this;
		this.m_sceneObjects.p_Set4(t_id,t_localMenu);
		this.p_Add3(t_localMenu,"currentScene");
		// Locking needs both a non-empty iap and a lockFromEntry above 0. Counting starts at 1, so
		// lockFromEntry=3 locks the third entry and every entry after it with that product.
		if(t_iap2.compareTo("")!=0 && t_lockFromEntry>0){
			int t_count=1;
			c_Image t_tmpImageObject3=null;
			c_Enumerator14 t_entries=t_localMenu.m_actors.p_ObjectEnumerator();
			while(t_entries.p_HasNext()){
				c_MenuEntry t_actor=t_entries.p_NextObject();
				if(t_count>=t_lockFromEntry){
					// The lock image is loaded once, on the first locked entry, and shared by the
					// rest.
					if((t_tmpImageObject3)==null){
						t_tmpImageObject3=bb_graphics.g_LoadImage("menu/lock.png",1,1);
					}
					if((t_tmpImageObject3)==null){
						bb_std_lang.error("Lock Image not found! (menu/lock.png)");
					}
					t_actor.m_lockImage=t_tmpImageObject3;
					t_actor.m_iapProduct=this.m_paymentService.p_GetProduct(t_iap2);
				}
				t_count+=1;
			}
		}
	}
	/**
	 * Creates the actor, applies the shared layout keys, then registers it under its id and adds
	 * it to the scene.
	 */
	public final void p_InitSprite(String t_sectionName8){
		c_Actor t_sprite3=this.p_CreateSprite(t_sectionName8);
		this.p_ConfigSprite(t_sprite3,t_sectionName8);
		String[] t_tmpPieces9=bb_std_lang.split(t_sectionName8," ");
		this.m_sceneObjects.p_Set4(t_tmpPieces9[1],t_sprite3);
		this.p_Add3(t_sprite3,"currentScene");
	}
	/**
	 * Called with an object id and touch event. Here it does nothing, and p_OnMenuClick forwards
	 * to it with the id "menu".
	 */
	public void p_OnClick(String t_objectId,c_TouchEvent t_touchEvent){
	}
	@Override
	public void p_OnPurchaseStateChanged(c_PaymentProduct t_product){
	}
	@Override
	public void p_OnEnter(){
		c_BaseApplication.m_GetInstance().m_loader=bb_graphics.g_LoadImage2("gfx/loader.png",56,21,13,1);
		c_CallbackActor.m_callback=this;
		this.m_sceneObjects=(new c_StringMap().m_StringMap_new());
		this.m_config=c_IniReader.m_Load(this.m_configFile);
		// Sections are dispatched in enumeration order. adManager, payment and sounds match
		// exactly, the rest match by prefix, and unmatched sections are skipped. "sounds" is
		// tested before the "soundButton" prefix, so a section named exactly "sounds" never
		// becomes a sound button.
		c_Enumerator12 t_sections=this.m_config.m_sections.p_ObjectEnumerator();
		while(t_sections.p_HasNext()){
			c_IniSection t_thisSection2=t_sections.p_NextObject();
			if(t_thisSection2.m_name.compareTo("adManager")==0){
				this.p_InitAdManager();
			}else{
				if(t_thisSection2.m_name.startsWith("carousel")){
					this.p_InitCarousel(t_thisSection2.m_name);
				}else{
					if(t_thisSection2.m_name.compareTo("payment")==0){
						this.p_InitPaymentService();
					}else{
						if(t_thisSection2.m_name.compareTo("sounds")==0){
							this.p_InitSounds(t_thisSection2);
						}else{
							if(t_thisSection2.m_name.startsWith("soundButton")){
								this.p_InitSoundButton(t_thisSection2.m_name);
							}else{
								if(t_thisSection2.m_name.startsWith("checkBox")){
									this.p_InitCheckbox(t_thisSection2.m_name);
								}else{
									if(t_thisSection2.m_name.startsWith("staticMenu")){
										this.p_InitStaticMenu(t_thisSection2.m_name);
									}else{
										if(t_thisSection2.m_name.startsWith("sprite")){
											this.p_InitSprite(t_thisSection2.m_name);
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
	@Override
	public final void p_OnLeave(){
		c_Carousel t_localCarousel2=bb_std_lang.as(c_Carousel.class, this.m_sceneObjects.p_Get("menu"));
		if((t_localCarousel2)!=null){
			this.m_lastCarouselOffset=(int)t_localCarousel2.m_offset;
			t_localCarousel2.p_Free();
		}
		this.m_sceneObjects=null;
		this.m_config=null;
		this.p_ClearComponents();
	}
	@Override
	public final void p_OnMenuClick(c_TouchEvent t_menuEvent){
		this.p_OnClick("menu",t_menuEvent);
	}
}
