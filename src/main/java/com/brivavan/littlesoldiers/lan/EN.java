/*
 * Holds the English text for labels, menus, help pages, levels, medals and shop items as public
 * static fields. Many arrays run parallel to one another or to game tables, so an entry's index is
 * its meaning. init sets the language number to 0 and hands this class to Lan.load.
 */
package com.brivavan.littlesoldiers.lan;

/**
 * English text table, with the same fields, lengths and order as JP; init() loads it into Lan.
 */
public class EN {

	/**
	 * Text only; the ad flag itself is Statics.adRemoved, which the cover saves with the user
	 * record.
	 */
	public static String purchaseRemoveAd = "Any purchase removes the ads.";
	/**
	 * Three difficulty names by index; points2 below says upgrade points can't be earned in the
	 * first, casual, one.
	 */
	public static String[] dd = { "Casual", "Normal", "Hell" };
	/**
	 * Four labels, with indices 0 and 1 both reading as the classic mode, so mode numbers 0 and 1
	 * show the same name.
	 */
	public static String[] mode = { "Classic mode", "Classic mode", "Endless mode", "Challenge mode" };
	public static String modeSelect = "Select mode";
	/**
	 * Three main menu entries; inserting one before the end shifts the index of every entry after
	 * it.
	 */
	public static String[] mainMenuStrs = { "Continue", "New game", "Upgrades" };
	/**
	 * The sound labels sit at 1 for on and 5 for off; adding an entry before index 5 moves the off
	 * label.
	 */
	public static String[] gameMenu = { "Restart", "Sound: On", "Save game", "Help", "Main menu", "Sound: Off" };
	public static String option = "Options";
	public static String version = "Version ";
	/**
	 * Seventeen names: six turret posts at 0 to 5, the bomber at 6 and ten enemies from 7, seven
	 * ground units before three aircraft, the same split BaseEnemy.isPlane makes at id 7.
	 * helpInfos holds the text for each index.
	 */
	public static String[] helpNames = { "Machine gun post", "Smoke bomb post", "Bazooka post",
			"Flamethrower post", "Air defense missile post", "Heavy cannon post", "B-29 heavy bomber",
			"German infantry", "Motorcycle", "VW 82 jeep", "Opel Blitz troop truck", "Panzer III tank",
			"Panther tank", "Tiger tank", "Henschel Hs 123 fighter", "Focke-Wulf Fw 190 fighter",
			"Zeppelin airship" };
	/**
	 * Parallel to buyPoints: the price at index i is for the bundle at buyPoints[i]; both hold six
	 * entries.
	 */
	public static String[] buyPointsPrice = { "$0.99", "$2.99", "$4.99", "$9.99", "$14.99", "$24.99" };
	/**
	 * The leading space keeps it apart from the number placed before it.
	 */
	public static String pts = " pts";
	public static String help = "Help";
	/**
	 * Like most labels here, it ends with a space after the colon, keeping a value joined after it
	 * spaced.
	 */
	public static String loadingMode = "Mode: ";
	public static String loadingDiff = "Difficulty: ";
	public static String lose = "Mission failed";
	public static String win = "Mission accomplished";
	public static String skipTut = "Skip";
	public static String upgradePts = "Upgrade pts";
	public static String stars = "Stars: ";
	public static String exp = "EXP: ";
	/**
	 * Seventy-five names: fifteen campaign levels, fifteen in each of two extra sets marked by a
	 * bracketed prefix, then thirty classic battles; levelDescript has the same count and order,
	 * so both are read with one level index.
	 */
	public static String[] levelName = { "Boot Camp", "Beach Landing", "Rally the Army", "All of France",
			"To the North", "Siberia", "Backyard of Fire", "Romania", "Sneak Behind", "Blocking Action",
			"Push On!", "Breakthrough", "Encirclement", "Siege", "Final Victory",
			"[Extra] Africa Battle 1", "[Extra] Africa Battle 2", "[Extra] Africa Battle 3",
			"[Extra] Africa Battle 4", "[Extra] Africa Battle 5", "[Extra] Africa Battle 6",
			"[Extra] Africa Battle 7", "[Extra] Africa Battle 8", "[Extra] Africa Battle 9",
			"[Extra] Africa Battle 10", "[Extra] Africa Battle 11", "[Extra] Africa Battle 12",
			"[Extra] Africa Battle 13", "[Extra] Africa Battle 14", "[Extra] Africa Battle 15",
			"[Extra] Asia Battle 1", "[Extra] Asia Battle 2", "[Extra] Asia Battle 3", "[Extra] Asia Battle 4",
			"[Extra] Asia Battle 5", "[Extra] Asia Battle 6", "[Extra] Asia Battle 7", "[Extra] Asia Battle 8",
			"[Extra] Asia Battle 9", "[Extra] Asia Battle 10", "[Extra] Asia Battle 11",
			"[Extra] Asia Battle 12", "[Extra] Asia Battle 13", "[Extra] Asia Battle 14",
			"[Extra] Asia Battle 15", "[Classic] Battle of France", "[Classic] Battle of Britain",
			"[Classic] Sicily Campaign", "[Classic] Battle of Midway", "[Classic] Battle of Normandy",
			"[Classic] Iwo Jima Landing", "[Classic] North African Campaign", "[Classic] Battle of El Alamein",
			"[Classic] Battle of Changsha", "[Classic] Battle of Odessa", "[Classic] Battle of Stalingrad",
			"[Classic] Battle of Leningrad", "[Classic] Battle of Moscow", "[Classic] Battle of Khalkhin Gol",
			"[Classic] Battle of Kiev", "[Classic] Battle of Berlin", "[Classic] Battle of Kursk",
			"[Classic] Battle of the Philippines", "[Classic] Battle of the Caucasus",
			"[Classic] Burma Campaign", "[Classic] Battle of Okinawa", "[Classic] Polish Campaign",
			"[Classic] Battle of Malaya", "[Classic] Battle of Taiyuan", "[Classic] Hundred Regiments",
			"[Classic] Battle of Wuhan", "[Classic] Battle of Nomonhan", "[Classic] Attack on Pearl Harbor",
			"[Classic] Battle of Shanghai", "[Classic] Battle of Xuzhou" };
	/**
	 * Nine medals; with medalType's three tiers they spell achieveName, where medal k at tier t
	 * sits at index 3k + t.
	 */
	public static String[] medalName = { "Army Merit Medal", "Resource Saving Medal",
			"Lifetime Merit Medal", "Allied Defense Medal", "Machine Gunner Medal", "Purple Heart",
			"Hero Medal", "Bombing Medal", "Stronghold Medal" };
	public static String starsnow = "You have collected * stars";
	/**
	 * The star counts in these four lines are text only; changing a number here changes only what
	 * the player reads.
	 */
	public static String need20stars = "You need 20 or more stars to unlock these levels";
	public static String need60stars = "You need 60 or more stars to unlock these levels";
	public static String need100stars = "You need 100 or more stars to unlock these levels";
	public static String need150stars = "You need 150 or more stars to unlock these levels";
	public static String ifyoulike = "If you like this game, please support us with a 5-star rating!";
	public static String sdcardnoravailable = "The memory card is not available now. Please buy when it is.";

	/**
	 * scores further down holds the same text; each can be translated on its own.
	 */
	public static String score = "Score: ";
	public static String life = "Lives: ";
	public static String type = "Type: ";
	public static String damage = "Damage: ";
	public static String effect = "Effect: ";
	public static String speed = "Speed: ";
	public static String range = "Range: ";
	public static String dot = "Damage over time";
	/**
	 * ROUND ends with a space and ROUND1 starts with one; a translation must keep both or words
	 * run into whatever is joined to them.
	 */
	public static String ROUND = "Wave ";
	public static String ROUND1 = " enemies";
	public static String hp = "HP: ";
	public static String sum = "Count: ";
	public static String fly = "Air force";
	/**
	 * Four column headings, in the order of the score table's columns.
	 */
	public static String[] scoreStr = { "Name", "Difficulty", "Score", "Waves" };
	public static String start = "Start";
	public static String upgradeunits = "Upgrade units";
	public static String ok = "OK";
	public static String no = "No";
	public static String yes = "Yes";
	public static String wantocontinue = "Continue from where you stopped last time?";
	/**
	 * Twelve entries in groups of three, a heading then its two choices, with headings at 0, 3, 6
	 * and 9; the empty string at 8 fills the gameplay group, whose only choice is the grid, and
	 * the heading at 9 starts with a space.
	 */
	public static String[] optionStrs = { "Graphics: ", "Low", "High", "Sound: ", "On", "Off", "Gameplay: ",
			"Show grid", "", " Controls: ", "Large", "Small" };
	public static String points = "Upgrade pts: ";
	/**
	 * Variant of points for the casual difficulty, dd[0].
	 */
	public static String points2 = "Upgrade pts: (Can't get in casual mode)";
	/**
	 * States the same rate as tip[1], 10000 score points per upgrade point; edit both together.
	 */
	public static String getMorePoint = "You need more XP: every 10000 points give 1 upgrade point.";

	/**
	 * Seventeen entries, one per helpNames entry at the same index: posts 0 to 5, the bomber 6,
	 * enemies 7 to 16.
	 */
	public static String[] helpInfos = {
			"The basic defense post. Effective against infantry, useless against tanks and other vehicles.",
			"Fires smoke bombs that hold back the enemy's advance and slow its march.",
			"A strong defense post that deals heavy damage to ground vehicles.",
			"Sprays flames without pause, hurting infantry and ground units in an area; the more enemies, the better.",
			"The strongest anti-air post: precise surface-to-air missiles bring enemy planes down fast. Its top is a radar blind spot.",
			"Deals heavy damage on the ground; the answer to large mechanized forces.",
			"The famous Allied bomber of World War II, the finest of its time; it hastened Japan's defeat.",
			"The most common troops, for attack and defense alike, little hindered by terrain or weather.",
			"Widely used in World War II: handy and good across country, popular with German soldiers.",
			"Also called the bucket car, the most produced jeep of the war; in North Africa it won Rommel's men over in the desert.",
			"The Opel Blitz was a widely used, mass-produced truck, in service from the first day of the war to the last.",
			"In 1933 Hitler ordered a new 15-ton tank, armed with a 37mm or 50mm gun and two MG34 machine guns. Guderian gave many of them to his armored forces, a milestone in tank history.",
			"The Panther (Panzer V) fought in Europe from mid-1943 to 1945. Rated Germany's best tank of the war, it is as famous as the Soviet T-34/85.",
			"The Tiger was the famous heavy tank of the European front and the symbol of German armor.",
			"Thought outdated at first, the Hs 123 proved itself in Spain and Poland and was sent back to the front.",
			"The Fw 190, led by the gifted engineer Kurt Tank, was one of the best fighters of the war. Over 20000 were built, a mainstay of the Luftwaffe.",
			"Hugo Eckener revived the Zeppelin in 1920; it peaked in 1930. In the war, airships were refitted for bombing and scouting." };

	/**
	 * Six bundles, smallest first, matching buyPointsPrice by index; cover page 11 is where points
	 * are bought.
	 */
	public static String[] buyPoints = { "3000 pts", "10000 pts", "18000 pts", "35000 pts", "52000 pts",
			"100000 pts" };
	public static String briefing = "Briefing: ";
	public static String buyUpgradePts = "Buy upgrade pts";
	/**
	 * Labels for a shop slot's level; LSDefenseCover keeps the level bought per slot, and each
	 * filled slot in shopItemData lists five bonuses.
	 */
	public static String thsLevel = "Current level";
	public static String nextLevel = "Next level";
	public static String maxLevel = "Max level";
	public static String back = "Back";
	/**
	 * Five headings in fixed order: name, starting cash, starting lives, waves, difficulty.
	 */
	public static String[] levelInfoTypes = { "Name: ", "Starting cash: ", "Starting lives: ", "Waves: ",
			"Difficulty: " };
	/**
	 * A row of underscores rather than words; it needs no translation.
	 */
	public static String bottomLan = "_________";
	public static String confirm = "Confirm";
	public static String build = "Built: ";
	public static String waves = "Waves: ";
	public static String defeat = "Defeated: ";
	public static String scores = "Score: ";
	/**
	 * Ten tutorial steps in order; skipTut labels the way out of them.
	 */
	public static String[] tut = { "Drag an icon onto the map to build a turret",
			"Tap the right arrow to hide the menu", "Tap the left arrow to open the menu",
			"Drag the bomber icon onto the map to call in three bombers",
			"The money shown here builds turrets", "These are your lives",
			"The screenshot button captures a great battle to share online",
			"The fast-forward button speeds the game up", "The play/pause button resumes or pauses the game",
			"The menu button opens the game menu" };
	/**
	 * Same length and order as levelName: fifteen campaign briefings, then the two extra sets
	 * without levelName's bracketed prefix, then the thirty classic names repeated as they are.
	 */
	public static String[] levelDescript = {
			"We will lay our feet onto the European battlefield, which is under the ravage of German cavalries, and this will be the change point of this historical campaign.",
			"Heroes' blood will cover the sands of Normandy, and our victory must be the most significant in the history.",
			"According to the intercepted information, a German troop will soon pass by a town, and they must be blocked here.",
			"Our army has won victories successively and Paris will be liberated soon. I command you to defend on the enemy’s supply line and cut off their reinforcements.",
			"Our main force was attacked at the intersection of rivers and the enemy is planning to bomb up the bridge. However, we can’t afford to lose the supply line, so you must block the enemy and keep them from the bridge.",
			"We will soon liberate Brussels and your troop will soon be under frontal attack. Set up defense as soon as possible.",
			"Our heavy weapons need to be transported at Amsterdam Port. These strategic materials are quite important for us. You must defend outside the city.",
			"The similar song has spread around Bremen. This is a battle and liberation. We will defend everyone’s home.",
			"We will launch a battle along the Elbe River. We need to capture this important river. This battle will weight the balance of the battlefield towards us more.",
			"We will soon break through the periphery of Berlin, but our force can’t bomb down the rampart of Berlin. You need to set up a defense network here and wait for our second line of reinforcements.",
			"Commander, this is our second reinforcements. They will break into Berlin from south and fight for the final victory with your troop.",
			"We will capture the arsenal in Frankfurt and cut off the supply of the enemy’s mechanized troops. Your troop should defend the side wing of battlefield to prevent enemy from outflanking and strive for more time.",
			"We will march through the gloomy forest between Frankfurt and Potsdam to launch a sudden strike on and capture the enemy’s final peripheral defense.",
			"The shield of Fascism over Potsdam will be torn off too and we will take over the backyard of Berlin.",
			"Attack Berlin! We will win this significantly great victory.",
			"Africa Battle 1", "Africa Battle 2", "Africa Battle 3", "Africa Battle 4", "Africa Battle 5",
			"Africa Battle 6", "Africa Battle 7", "Africa Battle 8", "Africa Battle 9", "Africa Battle 10",
			"Africa Battle 11", "Africa Battle 12", "Africa Battle 13", "Africa Battle 14", "Africa Battle 15",
			"Asia Battle 1", "Asia Battle 2", "Asia Battle 3", "Asia Battle 4", "Asia Battle 5", "Asia Battle 6",
			"Asia Battle 7", "Asia Battle 8", "Asia Battle 9", "Asia Battle 10", "Asia Battle 11",
			"Asia Battle 12", "Asia Battle 13", "Asia Battle 14", "Asia Battle 15",
			"[Classic] Battle of France", "[Classic] Battle of Britain", "[Classic] Sicily Campaign",
			"[Classic] Battle of Midway", "[Classic] Battle of Normandy", "[Classic] Iwo Jima Landing",
			"[Classic] North African Campaign", "[Classic] Battle of El Alamein", "[Classic] Battle of Changsha",
			"[Classic] Battle of Odessa", "[Classic] Battle of Stalingrad", "[Classic] Battle of Leningrad",
			"[Classic] Battle of Moscow", "[Classic] Battle of Khalkhin Gol", "[Classic] Battle of Kiev",
			"[Classic] Battle of Berlin", "[Classic] Battle of Kursk", "[Classic] Battle of the Philippines",
			"[Classic] Battle of the Caucasus", "[Classic] Burma Campaign", "[Classic] Battle of Okinawa",
			"[Classic] Polish Campaign", "[Classic] Battle of Malaya", "[Classic] Battle of Taiyuan",
			"[Classic] Hundred Regiments", "[Classic] Battle of Wuhan", "[Classic] Battle of Nomonhan",
			"[Classic] Attack on Pearl Harbor", "[Classic] Battle of Shanghai", "[Classic] Battle of Xuzhou" };
	/**
	 * Seven hints; tip[1] repeats the 10000-point rate that getMorePoint also states.
	 */
	public static String[] tip = {
			"Smoke bombs are a fine weapon: they slow the enemy and bunch it up to be shot down together.",
			"Every 10000 points in a campaign earn 1 upgrade point and a promotion in rank.",
			"Upgrade points improve your turrets and make later levels easier.",
			"Defeating certain strong enemies gives extra money.",
			"Each campaign gives experience, up to a five-star general.",
			"Take on harder challenges to win all kinds of medals.",
			"Bombers help from the start, and upgraded they stay useful in later levels." };
	/**
	 * Three tiers, bronze to gold; every achieveName entry is a medalName, a space and one of
	 * these, the '#' included, so the two must stay alike.
	 */
	public static String[] medalType = { "#Bronze", "#Silver", "#Gold" };
	/**
	 * Twenty-seven entries, three per medal; medal 5 at tier 1 is index 3 * 5 + 1 = 16, the silver
	 * Purple Heart.
	 */
	public static String[] achieveName = { "Army Merit Medal #Bronze", "Army Merit Medal #Silver",
			"Army Merit Medal #Gold", "Resource Saving Medal #Bronze", "Resource Saving Medal #Silver",
			"Resource Saving Medal #Gold", "Lifetime Merit Medal #Bronze", "Lifetime Merit Medal #Silver",
			"Lifetime Merit Medal #Gold", "Allied Defense Medal #Bronze", "Allied Defense Medal #Silver",
			"Allied Defense Medal #Gold", "Machine Gunner Medal #Bronze", "Machine Gunner Medal #Silver",
			"Machine Gunner Medal #Gold", "Purple Heart #Bronze", "Purple Heart #Silver", "Purple Heart #Gold",
			"Hero Medal #Bronze", "Hero Medal #Silver", "Hero Medal #Gold", "Bombing Medal #Bronze",
			"Bombing Medal #Silver", "Bombing Medal #Gold", "Stronghold Medal #Bronze",
			"Stronghold Medal #Silver", "Stronghold Medal #Gold" };
	/**
	 * Same index as achieveName: index 16 reads "Win 5 battles in challenge mode", the silver tier
	 * of medal 5; within each medal the goal grows harder from bronze to gold, as 45, 30, then 15
	 * turrets.
	 */
	public static String[] achieveDescript = { "Win a battle with 45 turrets or fewer.",
			"Win a battle with 30 turrets or fewer.", "Win a battle with 15 turrets or fewer.",
			"Win with 1000 money left.", "Win with 5000 money left.", "Win with 10000 money left.",
			"Complete every mission with at least 1 star.", "Complete every mission with at least 2 stars.",
			"Complete every mission with at least 3 stars.", "Play this game for 1 week.",
			"Play this game for 2 weeks.", "Play this game for 3 weeks.",
			"Win 1 battle with machine guns only.", "Win 5 battles with machine guns only.",
			"Win 10 battles with machine guns only.", "Win 1 battle in challenge mode.",
			"Win 5 battles in challenge mode.", "Win 10 battles in challenge mode.",
			"Destroy 1000 enemy units.", "Destroy 10000 enemy units.", "Destroy 100000 enemy units.",
			"Destroy 100 enemy units with bombers.", "Destroy 500 enemy units with bombers.",
			"Destroy 1000 enemy units with bombers.", "Hold off 200 attacks in one battle.",
			"Hold off 400 attacks in one battle.", "Hold off 600 attacks in one battle." };

	/**
	 * Twenty-four entries, the same count as LSDefenseCover.shopItemData, whose constants 0 to 5
	 * name the first six; each empty string sits where that table's row is empty, at 15, 17, 19,
	 * 21 and 23.
	 */
	public static String[] shopItemName0 = { "MachineGun attack power", "MachineGun combat range",
			"SmokeBomb slow effect(%)", "SmokeBomb combat range", "Bazooka attack power",
			"Bazooka combat range", "Flamethrower attack power", "Flamethrower flame sphere",
			"AirDefense attack power", "AirDefense combat range", "Cannon attack power", "Cannon combat range",
			"bomber attack power", "bomber time", "extra lives", "", "extra money", "",
			"More upgrade pts by playing", "", "More money from enemy", "", "more exp", "" };
	/**
	 * Short labels for the same 24 slots with the same empty slots; index 13 reads as a shorter
	 * cooldown where shopItemName0 says bomber time.
	 */
	public static String[] shopItemName = { "Attack power", "Combat range", "Slow effect", "Combat range",
			"Attack power", "Combat range", "Attack power", "Flame range", "Attack power", "Combat range",
			"Attack power", "Combat range", "Attack power", "Shorter cooldown", "Extra lives", "",
			"Extra money", "", "More pts reward", "", "More money reward", "", "More exp reward", "" };

	/**
	 * Lan.load receives the class itself, not a list of values, so any field renamed, removed or
	 * resized here has to change the same way in JP.
	 */
	public static void init() {
		Lan.TYPE = 0;
		Lan.load(EN.class);
	}
}
