/*
 * Builds the playing eleven of one side as a table of string rows, each holding a player name
 * followed by three ratings stored as decimal text. A roster method loads a fixed table of twenty
 * players into fullTeamInfo and appends every row whose flag in chosenMembers is 1 into teamInfo,
 * advancing the shared cursor lastIndex. sort then reorders the eleven selected rows in descending
 * order of one rating column. Rows are shared by reference, so teamInfo and fullTeamInfo point at
 * the same row arrays. sort is only valid once all eleven slots hold rows with numeric text in the
 * chosen column.
 */
package com.tormemex.cricsim.activities;

public class TeamInfo {


		/**
		 * Selected players, exactly eleven slots; each filled row is {name, rating, rating,
		 * rating}, and unfilled rows hold empty strings.
		 */
		String[][] teamInfo;
		/**
		 * Roster of the last loaded side; the 20x4 array made in the constructor has null entries
		 * and is replaced outright by a roster table on load.
		 */
		String[][] fullTeamInfo;
		/**
		 * Index of the last filled slot in teamInfo; -1 means none, so the first ++lastIndex
		 * writes slot 0. Nothing resets it, so a second roster call on the same object appends
		 * after the rows added by the first.
		 */
		int lastIndex;
		public TeamInfo ()
		{

			teamInfo = new String [11][4];
			fullTeamInfo = new String[20][4];
			lastIndex = -1;
			// Only teamInfo is pre-filled with empty strings; fullTeamInfo keeps its nulls until a
			// roster method replaces it.
			for (int i=0; i<11 ; i++)
			{
				for (int j=0 ; j<4 ; j++)
				{
					teamInfo[i][j] = ""; 
				}
			}

		}
		/**
		 * Exchange sort over all eleven rows, largest first: each row i is compared with every
		 * later row j, and the two are swapped when row i is smaller, so equal values are never
		 * swapped. Example with column values 3,5,4: i=0 swaps 3 and 5, giving 5,3,4; i=1 swaps 3
		 * and 4, giving 5,4,3. Column 0 holds names, and any empty or non-numeric cell makes
		 * Integer.parseInt throw NumberFormatException, so all eleven slots must be filled first.
		 */
		public void sort (int column)
		{

			for (int i = 0; i < 10; i++) { 
				for (int j = i+1; j < 11; j++) {

					if (Integer.parseInt(teamInfo[i][column]) < Integer.parseInt(teamInfo[j][column])) {        
						// Swapping row references moves the name and all three ratings together.
						String temp[] = teamInfo[i];
						teamInfo[i] = teamInfo[j];
						teamInfo[j] = temp;
					}    
				}
			}

		}



		/**
		 * chosenMembers must have at least twenty entries, indexed like the roster rows; selected
		 * rows are copied in roster order. More than eleven flagged rows, counting any already
		 * added through lastIndex, overflows teamInfo with ArrayIndexOutOfBoundsException.
		 */
		public void India(int isAll, int [] chosenMembers)
		{
			// Each row holds a name, then three ratings as decimal text that sort parses.
			String teamIndia[][]= {{"S DHAWAM","83","47","82"},
					{"M VINAY","76","57","72"},
					{"R SHARMAN","82","62","81"},
					{"V KAHLI","89","55","83"},
					{"S RAINO","82","65","84"},
					{"M DHANI","85","60","88"},
					{"A RAHONE","79","57","72"},
					{"A RAYUDO","77","49","69"},
					{"R JANEJA","70","78","78"},
					{"S BINNE","63","69","68"},
					{"R ASHVIN","62","82","72"},
					{"I PANDE","68","75","71"},
					{"J UNATKAT","41","68","65"},
					{"B KUNAR","45","83","68"},
					{"Z KHAAN","43","87","63"},
					{"M SHAMIM ","40","82","75"},
					{"P OJHAL","35","78","68"},
					{"A DANDA","42","74","67"},
					{"I SHARNA","37","77","54"},
					{"U YADAW","46","81","67"}};
			// fullTeamInfo takes this table itself, not a copy, so the rows selected below are the
			// same arrays.
			fullTeamInfo = teamIndia;
			for (int i = 0 ; i<20 ; i++)
			{
				// Any value other than 1 leaves the player out.
				if(chosenMembers[i]==1)
				{
					teamInfo [++lastIndex] = teamIndia[i];    
				}                   
			}       
		}

		/**
		 * Same loading steps with a different fixed table; the same limits on chosenMembers length
		 * and on eleven selections apply.
		 */
		public void Australia (int isAll, int [] chosenMembers)
		{

			String teamAustralia[][] ={ {"S WHATSON","82","83","81"},
					{"A FINICH","77","51","78"},
					{"D WORNER","78","45","83"},
					{"M CLARK","87","77","83"},
					{"G BAILEE","83","55","78"},
					{"G MAXWEL","78","52","84"},
					{"C WHAITE","80","64","79"},
					{"S MAARSH","76","64","70"},
					{"B HODJE","75","55","81"},
					{"M WAIDE","73","61","85"},
					{"J FOUKNER","69","79","74"},
					{"M HENRIKE","68","75","75"},
					{"D CHRISTAN","47","78","75"},
					{"N NAILE","45","80","72"},
					{"M JONSON","53","85","73"},
					{"X DOHARTY","57","75","71"},
					{"J PATANSON","43","81","68"},
					{"C MCKOY","40","83","76"},
					{"P SEDDLE","45","86","68"},
					{"M STARK","44","82","79"}};

			fullTeamInfo = teamAustralia;
			for (int i = 0 ; i<20 ; i++)
			{
				if(chosenMembers[i]==1)
				{
					teamInfo [++lastIndex] = teamAustralia[i];        
				}                   
			}       

		}


		/**
		 * Same loading steps again; flagging fewer than eleven players leaves empty-string slots
		 * that sort cannot parse.
		 */
		public void South_Africa (int isAll, int [] chosenMembers)
		{
			String teamSouthAfrica[][]={ {"G SMICH","82","65","78"},
					{"H AMLAM","84","57","78"},
					{"Q KLOCK","83","59","84"},
					{"R LEVEY","77","48","71"},
					{"A VILERS","87","63","81"},
					{"D MILLAN","78","53","72"},
					{"C INGROM","77","65","72"},
					{"J RUDOLF","74","64","79"},
					{"J DUMMY","79","68","78"},
					{"F PLASSIS","73","67","71"},
					{"J KALIS","79","78","78"},
					{"R PETERSON","65","69","69"},
					{"I TAJIR","41","80","72"},
					{"R MCLAREN","47","81","69"},
					{"M MORKIL","40","85","79"},
					{"W PARNEL","48","80","72"},
					{"A PHAGUSO","45","78","76"},
					{"D STEIN","47","89","78"},
					{"L TSOSOBE","43","81","67"},
					{"C MORIS","45","79","69"}};
			fullTeamInfo = teamSouthAfrica;
			for (int i = 0 ; i<20 ; i++)
			{
				if(chosenMembers[i]==1)
				{
					teamInfo [++lastIndex] = teamSouthAfrica[i];        
				}                   
			}       
		}

		public void England (int isAll, int [] chosenMembers)
		{
			String teamEngland[][]={	{"A COOKE","84","47","79"},
					{"M PRIAR","79","48","83"},
					{"I BEYL","85","41","82"},
					{"E MORGUN","82","47","78"},
					{"J TROT","81","46","82"},
					{"K PETERSEN","81","49","81"},
					{"J ROOTH","77","42","70"},
					{"J BUTTLAR","73","44","71"},
					{"L WHIGHT","71","70","79"},
					{"R BHOPARA","72","66","71"},
					{"T BRESNUN","68","76","71"},
					{"B STOAKES","69","67","77"},
					{"J ANDARSON","44","84","78"},
					{"A SHEHZAD","46","77","73"},
					{"S BRODE","42","82","73"},
					{"S FINNT","40","83","74"},
					{"M PANESIR","45","78","68"},
					{"J DERNBAK","38","80","74"},
					{"G SWANE","42","79","69"},
					{"C TREMLIT","40","77","71"}};
			fullTeamInfo = teamEngland;
			for (int i = 0 ; i<20 ; i++)
			{
				if(chosenMembers[i]==1)
				{
					teamInfo [++lastIndex] = teamEngland[i];        
				}                   
			}       
		}

		public void New_Zealand (int isAll, int [] chosenMembers)
		{

			String teamNewZealand[][]={{"M GAPTIL","84","45","83"},
					{"L RANCHI","76","46","78"},
					{"P FULJON","80","51","76"},
					{"B MCULAM","85","41","86"},
					{"R TAYLAR","85","42","81"},
					{"A REDMONT","77","53","75"},
					{"B WATLING","78","42","74"},
					{"H RUTERFOR","75","50","78"},
					{"C ANDERSUN","78","75","68"},
					{"J RAIDER","75","73","67"},
					{"N MCULAM","70","76","72"},
					{"J FRAKLIN","71","72","75"},
					{"J NESHAN","61","79","69"},
					{"I BUTLAR","52","81","76"},
					{"T SOUTHEY","55","82","77"},
					{"K MILES","49","85","72"},
					{"M MCLENGAN","59","78","73"},
					{"T BOULET","57","76","75"},
					{"M HENREE","48","75","76"},
					{"H BENKNOT","60","82","78"}};
			fullTeamInfo = teamNewZealand;
			for (int i = 0 ; i<20 ; i++)
			{
				if(chosenMembers[i]==1)
				{
					teamInfo [++lastIndex] = teamNewZealand[i];        
				}                   
			}       
		}

		public void West_Indies (int isAll, int [] chosenMembers)
		{
			String teamWestIndies[][] = {{"C GAILE","83","73","58"},
					{"J CHARLS","80","56","69"},
					{"K POWEL","79","41","74"},
					{"L SYMONS","78","42","73"},
					{"D BRAYO","82","43","79"},
					{"K EDWORDS","77","40","77"},
					{"M SAMOOLS","78","68","80"},
					{"D RAMDON","75","42","83"},
					{"D BRAVA","72","77","78"},
					{"D SAMMEE","74","76","79"},
					{"D SMITE","75","68","67"},
					{"K POLLORD","71","73","80"},
					{"A RUSELL","65","80","76"},
					{"K ROANCH","57","82","80"},
					{"S BADREY","49","78","64"},
					{"N MILER","50","77","69"},
					{"S NARAINE","55","87","71"},
					{"R RAMPOWL","58","82","67"},
					{"J HOLDUR","42","80","59"},
					{"T BAST","41","79","55"}};
			fullTeamInfo = teamWestIndies;
			for (int i = 0 ; i<20 ; i++)
			{
				if(chosenMembers[i]==1)
				{
					teamInfo [++lastIndex] = teamWestIndies[i];        
				}                   
			}       
		}

		public void Sri_Lanka (int isAll, int [] chosenMembers)
		{
			String teamSriLanka[][]={{"T DILSHUN","85","78","80"},
					{"L TIRAMANE","83","46","77"},
					{"D CHUNDMA","81","53","75"},
					{"K PARERA","79","56","68"},
					{"A PRINJAN","77","47","71"},
					{"P JAYVANE","76","51","73"},
					{"C SILWA","81","65","75"},
					{"J MUBARAK","75","67","63"},
					{"A MATEWS","80","79","74"},
					{"T PARERA","70","77","76"},
					{"S SENYAKA","67","73","64"},
					{"J MENTHIS","66","65","77"},
					{"S ERENGA","60","71","63"},
					{"N KALSEKA","57","82","78"},
					{"S PRASANA","46","77","73"},
					{"S LAKMAL","51","78","69"},
					{"C WELEDRA","48","73","57"},
					{"R HAIRATH","52","81","78"},
					{"A MENTHIS","40","84","67"},
					{"L MALENGA","41","87","56"}};
			fullTeamInfo = teamSriLanka;
			for (int i = 0 ; i<20 ; i++)
			{
				if(chosenMembers[i]==1)
				{
					teamInfo [++lastIndex] = teamSriLanka[i];        
				}                   
			}       
		}


		/**
		 * Same loading steps; calling a second loader on one object keeps the first side's
		 * selections and points fullTeamInfo at the new table.
		 */
		public void Pakistan (int isAll, int [] chosenMembers)
		{
			String teamPakistan[][] = {{"K MANZUR","82","45","60"},
					{"M HAFEEZ","82","82","80"},
					{"A SHAHZAD","84","41","81"},
					{"A ALE","79","45","73"},
					{"Y KHAAN","85","48","73"},
					{"M HOQ","82","47","78"},
					{"S MALICK","82","75","70"},
					{"U AKMALL","81","44","78"},
					{"S KHAAN","78","42","61"},
					{"S MAKSUD","78","47","71"},
					{"A RAZZAK","68","72","68"},
					{"S AFRIGI","70","78","63"},
					{"S TANWIR","62","82","58"},
					{"Z BABBAR","42","79","62"},
					{"A ANVAR","56","79","68"},
					{"B BHATI","60","77","53"},
					{"J KHAAN","49","83","72"},
					{"R ALE","42","78","57"},
					{"S AJMALL","41","88","65"},
					{"U GULL","54","84","72"}};
			fullTeamInfo = teamPakistan;
			for (int i = 0 ; i<20 ; i++)
			{
				if(chosenMembers[i]==1)
				{
					teamInfo [++lastIndex] = teamPakistan[i];        
				}                   
			}       
		}	

}
