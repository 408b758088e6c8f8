/*
 * Builds one house at a point 0 to 15 blocks in +x and +z from the given x, z, then fills it and
 * spawns EntityWereVillager mobs inside it. func_76484_a samples an 11 x 11 area through the
 * boundingBox field to set the floor height, draws a direction and a plan, and fills an 11 x 11
 * offset grid turned by rotate and matrixNegative. It then calls one of four builders, which lay
 * floor, walls and roof, and after it one decorator, which sets the door, bed, furnace, item frame
 * and spawns. Both read positions only through that grid, and the decorator must run second
 * because it writes into cells the builder set to air.
 */
package com.cyrero.howlingmoon;

import com.cyrero.howlingmoon.entities.EntityWereVillager;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLeavesBase;
import net.minecraft.block.BlockLog;
import net.minecraft.entity.item.EntityItemFrame;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraft.world.gen.structure.StructureBoundingBox;

/**
 * func_76484_a drives every call in this class; each builder and decorator expects the turned
 * grid, the shifted centre and the floor height that func_76484_a computed, passed in unchanged.
 */
public class WorldGenWereVillage extends WorldGenerator {

	/**
	 * Overwritten on each run of func_76484_a and read back by getAverageGroundLevel. Its contents
	 * only matter between that assignment and the getAverageGroundLevel call that follows it.
	 */
	protected StructureBoundingBox boundingBox;

	/**
	 * Places at most one house and returns true on every path, including when the computed floor
	 * height is 0 or below and nothing is built. The incoming y only sets the box's vertical
	 * range, because y is replaced by the averaged ground height before anything is placed.
	 * Example: x = 160, z = 320 with draws 7 and 12 put the centre at 167, 332.
	 */
	@Override
	public boolean func_76484_a(World world, Random rand, int x, int y, int z) {

		///CREATE BOUNDING BOX
		int Xcoord = x + rand.nextInt(16);
		int Zcoord = z + rand.nextInt(16);

			// An 11 x 11 x 11 box centred on the chosen point. Example: Xcoord 167 spans x
			// 162..172. It is kept in the field because getAverageGroundLevel reads the field, so
			// this assignment must come before the getAverageGroundLevel call.
			boundingBox = new StructureBoundingBox(new int[] { Xcoord - 5, y - 5, Zcoord - 5, Xcoord + 5, y + 5, Zcoord + 5 });
			// Minus 1 puts the floor layer one below the averaged height; every builder lays its
			// floor at this y and its first wall layer at y + 1. Example: an average of 64 gives a
			// floor at 63 and walls starting at 64.
			y = getAverageGroundLevel(world, boundingBox) - 1;

			// An average of 1 or less, or the -1 from an empty box, leaves y at 0 or below, so
			// nothing is placed here; the method still reaches the final return true.
			if (y > 0) {
				// Direction, house type and biome-branch choice come from this new Random, not
				// from rand. Only the centre offset Xcoord, Zcoord follows rand.
				Random random = new Random();
				// This one value drives the grid turn below and the door, bed, item-frame and
				// stair metadata in the builders and decorators.
				int direction = random.nextInt(4);
				//!!! 0 - NS positive, 1 - EW negative, 2 - NS negative, 3 - EW positive
				
				int[][][] matrix = new int[11][11][2];
				// The grid maps a layout index to a world offset: matrix[k][l] = (k - 5, l - 5).
				// Index 5 is the centre, and indexes 0..10 span -5..5, the same half-width as the
				// box above. Every builder below reaches blocks only through this grid, which
				// is what lets one layout serve all four directions. Example, direction 0:
				// matrix[5][0] is (0, -5).
				for (int k = 0; k < 11; k++)
					for (int l = 0; l < 11; l++)
						for (int m = 0; m < 2; m++)
							if (m == 0) matrix[k][l][m] = k - 5;
							else matrix[k][l][m] = l - 5;
				// Direction 0 keeps the grid, 1 turns it a quarter turn, 2 a half turn, and 3
				// three quarters (a quarter turn, then a half turn). The two steps commute, so
				// swapping the two calls below gives the same grid. Example: cell [5][1] is (0,
				// -4), (4, 0), (0, 4) and (-4, 0) for directions 0..3.
				if (direction == 1) rotate(matrix);
				else if (direction == 2) matrixNegative(matrix);
				else if (direction == 3) {
					rotate(matrix);
					matrixNegative(matrix);
				}

				// wood is the metadata given to the plank floor and, in the non-dark builders, the
				// low bits of every Blocks.field_150364_r block. These defaults, 0 and
				// Blocks.field_150476_ad, stay only when the biome is field_76767_f.
				int wood = 0;
				Block stairs = Blocks.field_150476_ad;
				// The biome is read at the unshifted x, z rather than at Xcoord, Zcoord, so the
				// house may stand up to 15 blocks from the sampled spot. The three comparisons
				// below each read that same point.
				if (world.func_72807_a(x, z) == BiomeGenBase.field_150585_R) {
					wood = 5;
					stairs = Blocks.field_150401_cl;
					// For field_150585_R the builders switch to darkVillageSingle and darkVillage,
					// whose walls use Blocks.field_150363_s and Blocks.field_150361_u with fixed
					// metadata; wood still sets the floor planks and, in the single plan, the
					// centre plank on the back row. A coin flip from random picks the plan.
					if (random.nextInt(2) == 0) {
						// Builder first, decorator second: the builder sets the doorway and
						// interior cells to air, so running it after the decorator would erase the
						// door, bed and furniture.
						darkVillageSingle(world, Xcoord, y, Zcoord, direction, matrix, wood, stairs);
						decorateVillageSingle(world, Xcoord, y, Zcoord, direction, matrix, wood, stairs);
					} else {
						darkVillage(world, Xcoord, y, Zcoord, direction, matrix, wood, stairs);
						decorateVillage(world, Xcoord, y, Zcoord, direction, matrix);
					}
					// This early return keeps field_150585_R out of village and villageSingle
					// below.
					return true;
				} else if (world.func_72807_a(x, z) == BiomeGenBase.field_150583_P) {
					// field_150583_P gets wood 2 and Blocks.field_150487_bG as its stair block.
					wood = 2;
					stairs = Blocks.field_150487_bG;
				} else if (world.func_72807_a(x, z) != BiomeGenBase.field_76767_f) { // forest keeps oak
					// Every biome other than the three named ones lands here and gets wood 1 with
					// Blocks.field_150485_bF.
					wood = 1;
					stairs = Blocks.field_150485_bF;
				}
				
				// Heads builds the 7 x 10 single house over grid columns 2..8 and rows 1..10, with
				// one bed and one spawn; tails builds the 9 x 9 double house over indexes 1..9,
				// with two beds and two spawns.
				if (random.nextInt(2) == 0) { //SINGLE HOUSE GENERATION
					villageSingle(world, Xcoord, y, Zcoord, direction, matrix, wood, stairs);
					decorateVillageSingle(world, Xcoord, y, Zcoord, direction, matrix, wood, stairs);
				} else { //DOUBLE HOUSE GENERATION
					village(world, Xcoord, y, Zcoord, direction, matrix, wood, stairs);
					// decorateVillage takes neither wood nor stairs: none of the blocks it places
					// depend on the biome.
					decorateVillage(world, Xcoord, y, Zcoord, direction, matrix);
				}
			}
		// Reached after either non-dark plan and also when the y guard skipped building, so a
		// caller cannot tell from the result whether anything was placed.
		return true;
	}

	/**
	 * Returns the mean column height over the sampled area, where each column starts at
	 * world.func_72825_h and steps down past BlockLeavesBase and BlockLog blocks so tree canopies
	 * and trunks do not lift the house. Each column's height is clamped from below as traced
	 * further down, and the mean uses integer division.
	 */
	protected int getAverageGroundLevel(World world, StructureBoundingBox box) {
		int total = 0;
		int columns = 0;
		// Declared outside the loops because the descent loop below uses it as its loop variable
		// and the value it stops at is then added to total.
		int y = 0;
		// Both bounds are inclusive, so the 11 x 11 box built in func_76484_a always gives 121 columns.
		for (int k = boundingBox.field_78896_c; k <= boundingBox.field_78892_f; k++) {
			// l is passed as the first horizontal coordinate and k as the second in every world
			// call here, matching how the builders add grid offsets to x and z.
			for (int l = boundingBox.field_78897_a; l <= boundingBox.field_78893_d; l++) {
				// skip down through leaves and logs
				for (y = world.func_72825_h(l, k); y > world.field_73011_w.func_76557_i() - 1
						&& (world.func_147439_a(l, y, k) instanceof BlockLeavesBase
								|| world.func_147439_a(l, y, k) instanceof BlockLog); y--)
					;
				// With g the value of world.field_73011_w.func_76557_i(), the descent above stops
				// at g - 1 or at the first block that is neither leaves nor log, and Math.max
				// raises anything lower to g - 1. Example: start 70, leaves at 70 and 69, stone at
				// 68: the column adds 68; a start of g - 5 adds g - 1.
				total += Math.max(y, world.field_73011_w.func_76557_i() - 1);
				columns++;

			}
		}
		// Reached only if the box has no columns. The -1 becomes y = -2 in func_76484_a, which then
		// skips building.
		if (columns == 0) {
			return -1;
		}
		// Integer division truncates: columns totalling 7804 over 121 give 64, not 64.5, and
		// func_76484_a then sets the floor at 63.
		return total / columns;
	}

	/**
	 * Builds the double house on the 9 x 9 footprint at grid indexes 1..9: plank floor at y, four
	 * wall layers from y + 1 to y + 4, and a four-sided roof of stair blocks from y + 5 to y + 8
	 * that moves one index inward per layer and ends in a 3 x 3 top with a glass centre. Row 1 is
	 * the door wall and row 9 the back wall. No cell is read before it is written, so trees or
	 * terrain in the area are replaced wherever a block or an air cell falls.
	 */
	public void village(World world, int x, int y, int z, int direction, int[][][] matrix, int wood, Block stairs) {
		// 81 planks, indexes 1..9 in both directions, each with metadata wood; the wall layers
		// above all stand on this floor, including the corners.
		for (int i = 1; i < 10; i++) { // floor
			world.func_147465_d(x + matrix[1][i][0], y, z + matrix[1][i][1], Blocks.field_150344_f, wood, 3);
			world.func_147465_d(x + matrix[2][i][0], y, z + matrix[2][i][1], Blocks.field_150344_f, wood, 3);
			world.func_147465_d(x + matrix[3][i][0], y, z + matrix[3][i][1], Blocks.field_150344_f, wood, 3);
			world.func_147465_d(x + matrix[4][i][0], y, z + matrix[4][i][1], Blocks.field_150344_f, wood, 3);
			world.func_147465_d(x + matrix[5][i][0], y, z + matrix[5][i][1], Blocks.field_150344_f, wood, 3);
			world.func_147465_d(x + matrix[6][i][0], y, z + matrix[6][i][1], Blocks.field_150344_f, wood, 3);
			world.func_147465_d(x + matrix[7][i][0], y, z + matrix[7][i][1], Blocks.field_150344_f, wood, 3);
			world.func_147465_d(x + matrix[8][i][0], y, z + matrix[8][i][1], Blocks.field_150344_f, wood, 3);
			world.func_147465_d(x + matrix[9][i][0], y, z + matrix[9][i][1], Blocks.field_150344_f, wood, 3);
		}
		// Blocks.field_150347_e at [5][0] sits at floor height just outside the doorway cell
		// [5][1], on the cleared strip in front of the door wall.
		world.func_147449_b(x + matrix[5][0][0], y, z + matrix[5][0][1], Blocks.field_150347_e);
		// Row 0 is the strip in front of the door wall; setting indexes 1..9 there to air at y +
		// 1, y + 2 and y + 3 leaves nothing standing before the doorway. Row 10 and columns 0 and
		// 10 are left as found.
		for (int i = 1; i < 10; i++) { //first air
			world.func_147449_b(x + matrix[i][0][0], y + 1, z + matrix[i][0][1], Blocks.field_150350_a);
		}
		// Door wall, first layer: uprights at indexes 1, 4, 6 and 9 take plain wood, the fillers
		// at 2, 3, 7 and 8 take 12 | wood, and index 5 is the doorway. Example: wood 2 gives 2 for
		// uprights and 14 for fillers, 12 being both the 4 and 8 bits.
		world.func_147465_d(x + matrix[1][1][0], y + 1, z + matrix[1][1][1], Blocks.field_150364_r, wood, 3);
		world.func_147465_d(x + matrix[2][1][0], y + 1, z + matrix[2][1][1], Blocks.field_150364_r, 12 | wood, 3);
		world.func_147465_d(x + matrix[3][1][0], y + 1, z + matrix[3][1][1], Blocks.field_150364_r, 12 | wood, 3);
		world.func_147465_d(x + matrix[4][1][0], y + 1, z + matrix[4][1][1], Blocks.field_150364_r, wood, 3);
		// Left as air so decorateVillage can place the lower door half here; the same cell at y +
		// 2 is cleared for the upper half.
		world.func_147449_b(x + matrix[5][1][0], y + 1, z + matrix[5][1][1], Blocks.field_150350_a);
		world.func_147465_d(x + matrix[6][1][0], y + 1, z + matrix[6][1][1], Blocks.field_150364_r, wood, 3);
		world.func_147465_d(x + matrix[7][1][0], y + 1, z + matrix[7][1][1], Blocks.field_150364_r, 12 | wood, 3);
		world.func_147465_d(x + matrix[8][1][0], y + 1, z + matrix[8][1][1], Blocks.field_150364_r, 12 | wood, 3);
		world.func_147465_d(x + matrix[9][1][0], y + 1, z + matrix[9][1][1], Blocks.field_150364_r, wood, 3);
		// Side walls: indexes 1 and 9 on rows 2..8 are plain-wood uprights, and the seven cells
		// between them are set to air, which empties the room at this height.
		for (int i = 2; i < 9; i++) {
			world.func_147465_d(x + matrix[1][i][0], y + 1, z + matrix[1][i][1], Blocks.field_150364_r, wood, 3);
			world.func_147449_b(x + matrix[2][i][0], y + 1, z + matrix[2][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[3][i][0], y + 1, z + matrix[3][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[4][i][0], y + 1, z + matrix[4][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[5][i][0], y + 1, z + matrix[5][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[6][i][0], y + 1, z + matrix[6][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[7][i][0], y + 1, z + matrix[7][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[8][i][0], y + 1, z + matrix[8][i][1], Blocks.field_150350_a);
			world.func_147465_d(x + matrix[9][i][0], y + 1, z + matrix[9][i][1], Blocks.field_150364_r, wood, 3);
		}
		// Back wall, first layer: plain wood at 1, 5 and 9, 12 | wood at the six cells between.
		// Index 5 of this row is the upright decorateVillage hangs its item frame on at y + 2.
		world.func_147465_d(x + matrix[1][9][0], y + 1, z + matrix[1][9][1], Blocks.field_150364_r, wood, 3);
		world.func_147465_d(x + matrix[2][9][0], y + 1, z + matrix[2][9][1], Blocks.field_150364_r, 12 | wood, 3);
		world.func_147465_d(x + matrix[3][9][0], y + 1, z + matrix[3][9][1], Blocks.field_150364_r, 12 | wood, 3);
		world.func_147465_d(x + matrix[4][9][0], y + 1, z + matrix[4][9][1], Blocks.field_150364_r, 12 | wood, 3);
		world.func_147465_d(x + matrix[5][9][0], y + 1, z + matrix[5][9][1], Blocks.field_150364_r, wood, 3);
		world.func_147465_d(x + matrix[6][9][0], y + 1, z + matrix[6][9][1], Blocks.field_150364_r, 12 | wood, 3);
		world.func_147465_d(x + matrix[7][9][0], y + 1, z + matrix[7][9][1], Blocks.field_150364_r, 12 | wood, 3);
		world.func_147465_d(x + matrix[8][9][0], y + 1, z + matrix[8][9][1], Blocks.field_150364_r, 12 | wood, 3);
		world.func_147465_d(x + matrix[9][9][0], y + 1, z + matrix[9][9][1], Blocks.field_150364_r, wood, 3);
		for (int i = 1; i < 10; i++) { //second air
			world.func_147449_b(x + matrix[i][0][0], y + 2, z + matrix[i][0][1], Blocks.field_150350_a);
		}
		// Second layer keeps the uprights but turns every filler of both long walls into
		// Blocks.field_150410_aZ, and [5][1] stays air for the door's upper half.
		world.func_147465_d(x + matrix[1][1][0], y + 2, z + matrix[1][1][1], Blocks.field_150364_r, wood, 3);
		world.func_147449_b(x + matrix[2][1][0], y + 2, z + matrix[2][1][1], Blocks.field_150410_aZ);
		world.func_147449_b(x + matrix[3][1][0], y + 2, z + matrix[3][1][1], Blocks.field_150410_aZ);
		world.func_147465_d(x + matrix[4][1][0], y + 2, z + matrix[4][1][1], Blocks.field_150364_r, wood, 3);
		world.func_147449_b(x + matrix[5][1][0], y + 2, z + matrix[5][1][1], Blocks.field_150350_a);
		world.func_147465_d(x + matrix[6][1][0], y + 2, z + matrix[6][1][1], Blocks.field_150364_r, wood, 3);
		world.func_147449_b(x + matrix[7][1][0], y + 2, z + matrix[7][1][1], Blocks.field_150410_aZ);
		world.func_147449_b(x + matrix[8][1][0], y + 2, z + matrix[8][1][1], Blocks.field_150410_aZ);
		world.func_147465_d(x + matrix[9][1][0], y + 2, z + matrix[9][1][1], Blocks.field_150364_r, wood, 3);
		// Rows 2..8 repeat the first layer's pattern: uprights at 1 and 9, air between.
		for (int i = 2; i < 9; i++) {
			world.func_147465_d(x + matrix[1][i][0], y + 2, z + matrix[1][i][1], Blocks.field_150364_r, wood, 3);
			world.func_147449_b(x + matrix[2][i][0], y + 2, z + matrix[2][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[3][i][0], y + 2, z + matrix[3][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[4][i][0], y + 2, z + matrix[4][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[5][i][0], y + 2, z + matrix[5][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[6][i][0], y + 2, z + matrix[6][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[7][i][0], y + 2, z + matrix[7][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[8][i][0], y + 2, z + matrix[8][i][1], Blocks.field_150350_a);
			world.func_147465_d(x + matrix[9][i][0], y + 2, z + matrix[9][i][1], Blocks.field_150364_r, wood, 3);
		}
		// Back wall at y + 2: logs remain at 1, 5 and 9, and the six cells between become
		// Blocks.field_150410_aZ, matching the door wall's gaps.
		world.func_147465_d(x + matrix[1][9][0], y + 2, z + matrix[1][9][1], Blocks.field_150364_r, wood, 3);
		world.func_147449_b(x + matrix[2][9][0], y + 2, z + matrix[2][9][1], Blocks.field_150410_aZ);
		world.func_147449_b(x + matrix[3][9][0], y + 2, z + matrix[3][9][1], Blocks.field_150410_aZ);
		world.func_147449_b(x + matrix[4][9][0], y + 2, z + matrix[4][9][1], Blocks.field_150410_aZ);
		world.func_147465_d(x + matrix[5][9][0], y + 2, z + matrix[5][9][1], Blocks.field_150364_r, wood, 3);
		world.func_147449_b(x + matrix[6][9][0], y + 2, z + matrix[6][9][1], Blocks.field_150410_aZ);
		world.func_147449_b(x + matrix[7][9][0], y + 2, z + matrix[7][9][1], Blocks.field_150410_aZ);
		world.func_147449_b(x + matrix[8][9][0], y + 2, z + matrix[8][9][1], Blocks.field_150410_aZ);
		world.func_147465_d(x + matrix[9][9][0], y + 2, z + matrix[9][9][1], Blocks.field_150364_r, wood, 3);
		// Row 0 is cleared again at y + 3; this is the last layer where the strip in front of the
		// door is emptied.
		for (int i = 1; i < 10; i++) { //third air
			world.func_147449_b(x + matrix[i][0][0], y + 3, z + matrix[i][0][1], Blocks.field_150350_a);
		}
		world.func_147465_d(x + matrix[1][1][0], y + 3, z + matrix[1][1][1], Blocks.field_150364_r, wood, 3);
		world.func_147449_b(x + matrix[2][1][0], y + 3, z + matrix[2][1][1], Blocks.field_150410_aZ);
		world.func_147449_b(x + matrix[3][1][0], y + 3, z + matrix[3][1][1], Blocks.field_150410_aZ);
		world.func_147465_d(x + matrix[4][1][0], y + 3, z + matrix[4][1][1], Blocks.field_150364_r, wood, 3);
		// The one change from the layer below: a 12 | wood log closes the top of the doorway, so
		// the opening at [5][1] is two cells high, y + 1 and y + 2.
		world.func_147465_d(x + matrix[5][1][0], y + 3, z + matrix[5][1][1], Blocks.field_150364_r, 12 | wood, 3);
		world.func_147465_d(x + matrix[6][1][0], y + 3, z + matrix[6][1][1], Blocks.field_150364_r, wood, 3);
		world.func_147449_b(x + matrix[7][1][0], y + 3, z + matrix[7][1][1], Blocks.field_150410_aZ);
		world.func_147449_b(x + matrix[8][1][0], y + 3, z + matrix[8][1][1], Blocks.field_150410_aZ);
		world.func_147465_d(x + matrix[9][1][0], y + 3, z + matrix[9][1][1], Blocks.field_150364_r, wood, 3);

		// Interior air again at y + 3 for rows 2..8, keeping the room three layers tall above the
		// floor under a fourth layer of air that the top wall layer surrounds.
		for (int i = 2; i < 9; i++) {
			world.func_147465_d(x + matrix[1][i][0], y + 3, z + matrix[1][i][1], Blocks.field_150364_r, wood, 3);
			world.func_147449_b(x + matrix[2][i][0], y + 3, z + matrix[2][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[3][i][0], y + 3, z + matrix[3][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[4][i][0], y + 3, z + matrix[4][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[5][i][0], y + 3, z + matrix[5][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[6][i][0], y + 3, z + matrix[6][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[7][i][0], y + 3, z + matrix[7][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[8][i][0], y + 3, z + matrix[8][i][1], Blocks.field_150350_a);
			world.func_147465_d(x + matrix[9][i][0], y + 3, z + matrix[9][i][1], Blocks.field_150364_r, wood, 3);
		}
		// Back wall at y + 3 is identical to y + 2, so its field_150410_aZ cells form two-high
		// openings between the three logs.
		world.func_147465_d(x + matrix[1][9][0], y + 3, z + matrix[1][9][1], Blocks.field_150364_r, wood, 3);
		world.func_147449_b(x + matrix[2][9][0], y + 3, z + matrix[2][9][1], Blocks.field_150410_aZ);
		world.func_147449_b(x + matrix[3][9][0], y + 3, z + matrix[3][9][1], Blocks.field_150410_aZ);
		world.func_147449_b(x + matrix[4][9][0], y + 3, z + matrix[4][9][1], Blocks.field_150410_aZ);
		world.func_147465_d(x + matrix[5][9][0], y + 3, z + matrix[5][9][1], Blocks.field_150364_r, wood, 3);
		world.func_147449_b(x + matrix[6][9][0], y + 3, z + matrix[6][9][1], Blocks.field_150410_aZ);
		world.func_147449_b(x + matrix[7][9][0], y + 3, z + matrix[7][9][1], Blocks.field_150410_aZ);
		world.func_147449_b(x + matrix[8][9][0], y + 3, z + matrix[8][9][1], Blocks.field_150410_aZ);
		world.func_147465_d(x + matrix[9][9][0], y + 3, z + matrix[9][9][1], Blocks.field_150364_r, wood, 3);
		// Top wall layer, with no field_150410_aZ: the door wall takes plain wood at 1, 4, 5, 6
		// and 9 and 12 | wood at 2, 3, 7 and 8. Row 0 is not cleared at this height.
		world.func_147465_d(x + matrix[1][1][0], y + 4, z + matrix[1][1][1], Blocks.field_150364_r, wood, 3);
		world.func_147465_d(x + matrix[2][1][0], y + 4, z + matrix[2][1][1], Blocks.field_150364_r, 12 | wood, 3);
		world.func_147465_d(x + matrix[3][1][0], y + 4, z + matrix[3][1][1], Blocks.field_150364_r, 12 | wood, 3);
		world.func_147465_d(x + matrix[4][1][0], y + 4, z + matrix[4][1][1], Blocks.field_150364_r, wood, 3);
		world.func_147465_d(x + matrix[5][1][0], y + 4, z + matrix[5][1][1], Blocks.field_150364_r, wood, 3);
		world.func_147465_d(x + matrix[6][1][0], y + 4, z + matrix[6][1][1], Blocks.field_150364_r, wood, 3);
		world.func_147465_d(x + matrix[7][1][0], y + 4, z + matrix[7][1][1], Blocks.field_150364_r, 12 | wood, 3);
		world.func_147465_d(x + matrix[8][1][0], y + 4, z + matrix[8][1][1], Blocks.field_150364_r, 12 | wood, 3);
		world.func_147465_d(x + matrix[9][1][0], y + 4, z + matrix[9][1][1], Blocks.field_150364_r, wood, 3);
		// Interior at y + 4 is still set to air; decorateVillage puts its four torches in this
		// layer.
		for (int i = 2; i < 9; i++) {
			world.func_147465_d(x + matrix[1][i][0], y + 4, z + matrix[1][i][1], Blocks.field_150364_r, wood, 3);
			world.func_147449_b(x + matrix[2][i][0], y + 4, z + matrix[2][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[3][i][0], y + 4, z + matrix[3][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[4][i][0], y + 4, z + matrix[4][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[5][i][0], y + 4, z + matrix[5][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[6][i][0], y + 4, z + matrix[6][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[7][i][0], y + 4, z + matrix[7][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[8][i][0], y + 4, z + matrix[8][i][1], Blocks.field_150350_a);
			world.func_147465_d(x + matrix[9][i][0], y + 4, z + matrix[9][i][1], Blocks.field_150364_r, wood, 3);
		}
		// Back wall at y + 4 repeats the first layer's split: plain wood at 1, 5 and 9, 12 | wood
		// elsewhere.
		world.func_147465_d(x + matrix[1][9][0], y + 4, z + matrix[1][9][1], Blocks.field_150364_r, wood, 3);
		world.func_147465_d(x + matrix[2][9][0], y + 4, z + matrix[2][9][1], Blocks.field_150364_r, 12 | wood, 3);
		world.func_147465_d(x + matrix[3][9][0], y + 4, z + matrix[3][9][1], Blocks.field_150364_r, 12 | wood, 3);
		world.func_147465_d(x + matrix[4][9][0], y + 4, z + matrix[4][9][1], Blocks.field_150364_r, 12 | wood, 3);
		world.func_147465_d(x + matrix[5][9][0], y + 4, z + matrix[5][9][1], Blocks.field_150364_r, wood, 3);
		world.func_147465_d(x + matrix[6][9][0], y + 4, z + matrix[6][9][1], Blocks.field_150364_r, 12 | wood, 3);
		world.func_147465_d(x + matrix[7][9][0], y + 4, z + matrix[7][9][1], Blocks.field_150364_r, 12 | wood, 3);
		world.func_147465_d(x + matrix[8][9][0], y + 4, z + matrix[8][9][1], Blocks.field_150364_r, 12 | wood, 3);
		world.func_147465_d(x + matrix[9][9][0], y + 4, z + matrix[9][9][1], Blocks.field_150364_r, wood, 3);
		// Metadata for the door-side roof slope: 2, 1 and 3 for directions 0..2, while direction 3
		// keeps the initial 0. Across the four slopes set below, one direction uses each value
		// 0..3 exactly once; example, direction 0: door side 2, column 1 side 0, column 9 side 1,
		// back 3.
		int stairMeta = 0;
		if (direction == 0)
			stairMeta = 2;
		else if (direction == 1)
			stairMeta = 1;
		else if (direction == 2)
			stairMeta = 3;
		// Door-side slope: row 1 across indexes 1..9 at y + 5, then each layer up moves one row
		// inward and drops one index from each end, giving 9, 7, 5 and 3 stairs up to row 4 at y +
		// 8.
		world.func_147465_d(x + matrix[1][1][0], y + 5, z + matrix[1][1][1], stairs, stairMeta, 3); //ROOF
		world.func_147465_d(x + matrix[2][1][0], y + 5, z + matrix[2][1][1], stairs, stairMeta, 3);
		world.func_147465_d(x + matrix[3][1][0], y + 5, z + matrix[3][1][1], stairs, stairMeta, 3);
		world.func_147465_d(x + matrix[4][1][0], y + 5, z + matrix[4][1][1], stairs, stairMeta, 3);
		world.func_147465_d(x + matrix[5][1][0], y + 5, z + matrix[5][1][1], stairs, stairMeta, 3);
		world.func_147465_d(x + matrix[6][1][0], y + 5, z + matrix[6][1][1], stairs, stairMeta, 3);
		world.func_147465_d(x + matrix[7][1][0], y + 5, z + matrix[7][1][1], stairs, stairMeta, 3);
		world.func_147465_d(x + matrix[8][1][0], y + 5, z + matrix[8][1][1], stairs, stairMeta, 3);
		world.func_147465_d(x + matrix[9][1][0], y + 5, z + matrix[9][1][1], stairs, stairMeta, 3);
		// y + 6 row 2, indexes 2..8: seven stairs, one index in from each end of the row below.
		world.func_147465_d(x + matrix[2][2][0], y + 6, z + matrix[2][2][1], stairs, stairMeta, 3);
		world.func_147465_d(x + matrix[3][2][0], y + 6, z + matrix[3][2][1], stairs, stairMeta, 3);
		world.func_147465_d(x + matrix[4][2][0], y + 6, z + matrix[4][2][1], stairs, stairMeta, 3);
		world.func_147465_d(x + matrix[5][2][0], y + 6, z + matrix[5][2][1], stairs, stairMeta, 3);
		world.func_147465_d(x + matrix[6][2][0], y + 6, z + matrix[6][2][1], stairs, stairMeta, 3);
		world.func_147465_d(x + matrix[7][2][0], y + 6, z + matrix[7][2][1], stairs, stairMeta, 3);
		world.func_147465_d(x + matrix[8][2][0], y + 6, z + matrix[8][2][1], stairs, stairMeta, 3);
		// y + 7 row 3, indexes 3..7: five stairs.
		world.func_147465_d(x + matrix[3][3][0], y + 7, z + matrix[3][3][1], stairs, stairMeta, 3);
		world.func_147465_d(x + matrix[4][3][0], y + 7, z + matrix[4][3][1], stairs, stairMeta, 3);
		world.func_147465_d(x + matrix[5][3][0], y + 7, z + matrix[5][3][1], stairs, stairMeta, 3);
		world.func_147465_d(x + matrix[6][3][0], y + 7, z + matrix[6][3][1], stairs, stairMeta, 3);
		world.func_147465_d(x + matrix[7][3][0], y + 7, z + matrix[7][3][1], stairs, stairMeta, 3);
		// y + 8 row 4, indexes 4..6: the door side of the 3 x 3 top layer.
		world.func_147465_d(x + matrix[4][4][0], y + 8, z + matrix[4][4][1], stairs, stairMeta, 3);
		world.func_147465_d(x + matrix[5][4][0], y + 8, z + matrix[5][4][1], stairs, stairMeta, 3);
		world.func_147465_d(x + matrix[6][4][0], y + 8, z + matrix[6][4][1], stairs, stairMeta, 3);
		// Second value set, for the slope over column 1: 0, 2, 1 and 3 for directions 0..3.
		if (direction == 0)
			stairMeta = 0;
		else if (direction == 1)
			stairMeta = 2;
		else if (direction == 2)
			stairMeta = 1;
		else
			stairMeta = 3;
		// Column 1 slope starts at row 2 and ends at row 8 because rows 1 and 9 at y + 5 belong to
		// the door and back slopes, so no roof cell is set twice. It narrows the same way up to
		// the single cell [4][5] at y + 8.
		world.func_147465_d(x + matrix[1][2][0], y + 5, z + matrix[1][2][1], stairs, stairMeta, 3); // LEFTEST
		world.func_147465_d(x + matrix[1][3][0], y + 5, z + matrix[1][3][1], stairs, stairMeta, 3);
		world.func_147465_d(x + matrix[1][4][0], y + 5, z + matrix[1][4][1], stairs, stairMeta, 3);
		world.func_147465_d(x + matrix[1][5][0], y + 5, z + matrix[1][5][1], stairs, stairMeta, 3);
		world.func_147465_d(x + matrix[1][6][0], y + 5, z + matrix[1][6][1], stairs, stairMeta, 3);
		world.func_147465_d(x + matrix[1][7][0], y + 5, z + matrix[1][7][1], stairs, stairMeta, 3);
		world.func_147465_d(x + matrix[1][8][0], y + 5, z + matrix[1][8][1], stairs, stairMeta, 3);
		// y + 6 column 2, rows 3..7, inside the door slope's row 2 cells at the same height.
		world.func_147465_d(x + matrix[2][3][0], y + 6, z + matrix[2][3][1], stairs, stairMeta, 3);
		world.func_147465_d(x + matrix[2][4][0], y + 6, z + matrix[2][4][1], stairs, stairMeta, 3);
		world.func_147465_d(x + matrix[2][5][0], y + 6, z + matrix[2][5][1], stairs, stairMeta, 3);
		world.func_147465_d(x + matrix[2][6][0], y + 6, z + matrix[2][6][1], stairs, stairMeta, 3);
		world.func_147465_d(x + matrix[2][7][0], y + 6, z + matrix[2][7][1], stairs, stairMeta, 3);
		// y + 7 column 3, rows 4..6.
		world.func_147465_d(x + matrix[3][4][0], y + 7, z + matrix[3][4][1], stairs, stairMeta, 3);
		world.func_147465_d(x + matrix[3][5][0], y + 7, z + matrix[3][5][1], stairs, stairMeta, 3);
		world.func_147465_d(x + matrix[3][6][0], y + 7, z + matrix[3][6][1], stairs, stairMeta, 3);
		// [4][5] at y + 8 closes the column 1 side of the top layer, between the door slope's
		// [4][4] and the back slope's [4][6].
		world.func_147465_d(x + matrix[4][5][0], y + 8, z + matrix[4][5][1], stairs, stairMeta, 3);
		// Air under the slopes: 7 x 7 at y + 5, 5 x 5 at y + 6 and 3 x 3 at y + 7, each exactly
		// the cells the slopes of that layer enclose, so none of these passes erases a stair.
		for (int i = 2; i < 9; i++) //ROOF air
		{
			world.func_147449_b(x + matrix[2][i][0], y + 5, z + matrix[2][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[3][i][0], y + 5, z + matrix[3][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[4][i][0], y + 5, z + matrix[4][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[5][i][0], y + 5, z + matrix[5][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[6][i][0], y + 5, z + matrix[6][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[7][i][0], y + 5, z + matrix[7][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[8][i][0], y + 5, z + matrix[8][i][1], Blocks.field_150350_a);
		}
		// Indexes 3..7 at y + 6, the ring of stairs at that height being rows 2 and 8 and columns
		// 2 and 8.
		for (int i = 3; i < 8; i++) //ROOF air
		{
			world.func_147449_b(x + matrix[3][i][0], y + 6, z + matrix[3][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[4][i][0], y + 6, z + matrix[4][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[5][i][0], y + 6, z + matrix[5][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[6][i][0], y + 6, z + matrix[6][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[7][i][0], y + 6, z + matrix[7][i][1], Blocks.field_150350_a);
		}
		// Indexes 4..6 at y + 7, inside the ring of rows 3 and 7 and columns 3 and 7.
		for (int i = 4; i < 7; i++) //ROOF air
		{
			world.func_147449_b(x + matrix[4][i][0], y + 7, z + matrix[4][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[5][i][0], y + 7, z + matrix[5][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[6][i][0], y + 7, z + matrix[6][i][1], Blocks.field_150350_a);
		}
		// The only roof cell that is not a stair: [5][5] at y + 8, the centre of the 3 x 3 top
		// layer, ringed by the last cells of the four slopes.
		world.func_147449_b(x + matrix[5][5][0], y + 8, z + matrix[5][5][1], Blocks.field_150359_w); //ROOF glass
		// Third value set, for the slope over column 9: 1, 3, 0 and 2 for directions 0..3.
		if (direction == 0)
			stairMeta = 1;
		else if (direction == 1)
			stairMeta = 3;
		else if (direction == 2)
			stairMeta = 0;
		else
			stairMeta = 2;
		// Mirror of the column 1 slope: column 9 for rows 2..8 at y + 5, then column 8, column 7,
		// and [6][5] at y + 8.
		world.func_147465_d(x + matrix[9][2][0], y + 5, z + matrix[9][2][1], stairs, stairMeta, 3); // RIGHTEST
		world.func_147465_d(x + matrix[9][3][0], y + 5, z + matrix[9][3][1], stairs, stairMeta, 3);
		world.func_147465_d(x + matrix[9][4][0], y + 5, z + matrix[9][4][1], stairs, stairMeta, 3);
		world.func_147465_d(x + matrix[9][5][0], y + 5, z + matrix[9][5][1], stairs, stairMeta, 3);
		world.func_147465_d(x + matrix[9][6][0], y + 5, z + matrix[9][6][1], stairs, stairMeta, 3);
		world.func_147465_d(x + matrix[9][7][0], y + 5, z + matrix[9][7][1], stairs, stairMeta, 3);
		world.func_147465_d(x + matrix[9][8][0], y + 5, z + matrix[9][8][1], stairs, stairMeta, 3);
		// y + 6 column 8, rows 3..7.
		world.func_147465_d(x + matrix[8][3][0], y + 6, z + matrix[8][3][1], stairs, stairMeta, 3);
		world.func_147465_d(x + matrix[8][4][0], y + 6, z + matrix[8][4][1], stairs, stairMeta, 3);
		world.func_147465_d(x + matrix[8][5][0], y + 6, z + matrix[8][5][1], stairs, stairMeta, 3);
		world.func_147465_d(x + matrix[8][6][0], y + 6, z + matrix[8][6][1], stairs, stairMeta, 3);
		world.func_147465_d(x + matrix[8][7][0], y + 6, z + matrix[8][7][1], stairs, stairMeta, 3);
		// y + 7 column 7, rows 4..6.
		world.func_147465_d(x + matrix[7][4][0], y + 7, z + matrix[7][4][1], stairs, stairMeta, 3);
		world.func_147465_d(x + matrix[7][5][0], y + 7, z + matrix[7][5][1], stairs, stairMeta, 3);
		world.func_147465_d(x + matrix[7][6][0], y + 7, z + matrix[7][6][1], stairs, stairMeta, 3);
		// [6][5] at y + 8 closes the column 9 side of the top layer.
		world.func_147465_d(x + matrix[6][5][0], y + 8, z + matrix[6][5][1], stairs, stairMeta, 3);
		// Fourth value set, for the back slope: 3, 0, 2 and 1 for directions 0..3.
		if (direction == 0)
			stairMeta = 3;
		else if (direction == 1)
			stairMeta = 0;
		else if (direction == 2)
			stairMeta = 2;
		else
			stairMeta = 1;
		// Back slope mirrors the door side: row 9 across 1..9 at y + 5 down to row 6 across 4..6
		// at y + 8, with the corners of y + 5 belonging to this slope and the door slope.
		world.func_147465_d(x + matrix[1][9][0], y + 5, z + matrix[1][9][1], stairs, stairMeta, 3); // RIGHT
		world.func_147465_d(x + matrix[2][9][0], y + 5, z + matrix[2][9][1], stairs, stairMeta, 3);
		world.func_147465_d(x + matrix[3][9][0], y + 5, z + matrix[3][9][1], stairs, stairMeta, 3);
		world.func_147465_d(x + matrix[4][9][0], y + 5, z + matrix[4][9][1], stairs, stairMeta, 3);
		world.func_147465_d(x + matrix[5][9][0], y + 5, z + matrix[5][9][1], stairs, stairMeta, 3);
		world.func_147465_d(x + matrix[6][9][0], y + 5, z + matrix[6][9][1], stairs, stairMeta, 3);
		world.func_147465_d(x + matrix[7][9][0], y + 5, z + matrix[7][9][1], stairs, stairMeta, 3);
		world.func_147465_d(x + matrix[8][9][0], y + 5, z + matrix[8][9][1], stairs, stairMeta, 3);
		world.func_147465_d(x + matrix[9][9][0], y + 5, z + matrix[9][9][1], stairs, stairMeta, 3);
		// y + 6 row 8, indexes 2..8.
		world.func_147465_d(x + matrix[2][8][0], y + 6, z + matrix[2][8][1], stairs, stairMeta, 3);
		world.func_147465_d(x + matrix[3][8][0], y + 6, z + matrix[3][8][1], stairs, stairMeta, 3);
		world.func_147465_d(x + matrix[4][8][0], y + 6, z + matrix[4][8][1], stairs, stairMeta, 3);
		world.func_147465_d(x + matrix[5][8][0], y + 6, z + matrix[5][8][1], stairs, stairMeta, 3);
		world.func_147465_d(x + matrix[6][8][0], y + 6, z + matrix[6][8][1], stairs, stairMeta, 3);
		world.func_147465_d(x + matrix[7][8][0], y + 6, z + matrix[7][8][1], stairs, stairMeta, 3);
		world.func_147465_d(x + matrix[8][8][0], y + 6, z + matrix[8][8][1], stairs, stairMeta, 3);
		// y + 7 row 7, indexes 3..7.
		world.func_147465_d(x + matrix[3][7][0], y + 7, z + matrix[3][7][1], stairs, stairMeta, 3);
		world.func_147465_d(x + matrix[4][7][0], y + 7, z + matrix[4][7][1], stairs, stairMeta, 3);
		world.func_147465_d(x + matrix[5][7][0], y + 7, z + matrix[5][7][1], stairs, stairMeta, 3);
		world.func_147465_d(x + matrix[6][7][0], y + 7, z + matrix[6][7][1], stairs, stairMeta, 3);
		world.func_147465_d(x + matrix[7][7][0], y + 7, z + matrix[7][7][1], stairs, stairMeta, 3);
		// y + 8 row 6, indexes 4..6, the last three cells of the top layer's ring.
		world.func_147465_d(x + matrix[4][6][0], y + 8, z + matrix[4][6][1], stairs, stairMeta, 3);
		world.func_147465_d(x + matrix[5][6][0], y + 8, z + matrix[5][6][1], stairs, stairMeta, 3);
		world.func_147465_d(x + matrix[6][6][0], y + 8, z + matrix[6][6][1], stairs, stairMeta, 3);

	}

	/**
	 * Furnishes the double house that village or darkVillage built with the same x, y, z,
	 * direction and grid: door, Blocks.field_150462_ai, furnace, four torches, two beds, an item
	 * frame on the back wall and two EntityWereVillager spawns. Every cell it writes is one those
	 * builders set to air, so it must run after them. Its own Random is unseeded, so the frame's
	 * item does not follow the world seed.
	 */
	public void decorateVillage(World world, int x, int y, int z, int direction, int[][][] matrix) {
		Random random = new Random();

		// Lower door half takes direction + 1 wrapped to 0..3: 1, 2 and 3 for directions 0..2, 0
		// for direction 3.
		if (direction == 3)
			world.func_147465_d(x + matrix[5][1][0], y + 1, z + matrix[5][1][1], Blocks.field_150466_ao, 0, 2); //DOORS
		else
			world.func_147465_d(x + matrix[5][1][0], y + 1, z + matrix[5][1][1], Blocks.field_150466_ao, direction + 1, 2);
		// Upper half gets a fixed 8 in every direction; only the lower half's value changes with
		// direction.
		world.func_147465_d(x + matrix[5][1][0], y + 2, z + matrix[5][1][1], Blocks.field_150466_ao, 8, 2);
		// Both halves are placed first and only then is func_147459_d run on each cell, so that
		// call sees the finished pair.
		world.func_147459_d(x + matrix[5][1][0], y + 1, z + matrix[5][1][1], Blocks.field_150466_ao); //DOORS
		world.func_147459_d(x + matrix[5][1][0], y + 2, z + matrix[5][1][1], Blocks.field_150466_ao);

		// Blocks.field_150462_ai at [8][2], the inner corner next to the door wall on the column 9
		// side.
		world.func_147449_b(x + matrix[8][2][0], y + 1, z + matrix[8][2][1], Blocks.field_150462_ai); 
		
		// Furnace at [2][2], the opposite inner corner by the door wall. Directions 1 and 3 place
		// it once, with 4 and 5; directions 0 and 2 place it and then set the value again with
		// func_72921_c, so the value left in the world is 3, 4, 2 and 5 for directions 0..3.
		if (direction == 0) { //FURNACE GEN
			world.func_147465_d(x + matrix[2][2][0], y + 1, z + matrix[2][2][1], Blocks.field_150460_al, 2, 2);
			world.func_72921_c(x + matrix[2][2][0], y + 1, z + matrix[2][2][1], 3, 2);
		} else if (direction == 1) {
			world.func_147465_d(x + matrix[2][2][0], y + 1, z + matrix[2][2][1], Blocks.field_150460_al, 4, 3);
		} else if (direction == 2) {
			world.func_147465_d(x + matrix[2][2][0], y + 1, z + matrix[2][2][1], Blocks.field_150460_al, 3, 3);
			world.func_72921_c(x + matrix[2][2][0], y + 1, z + matrix[2][2][1], 2, 2);
		} else {
			world.func_147465_d(x + matrix[2][2][0], y + 1, z + matrix[2][2][1], Blocks.field_150460_al, 5, 3);
		}
		// Torches use fixed offsets from the centre, not the grid: (0, -3), (0, 3), (-3, 0) and
		// (3, 0). A quarter turn maps this set of four onto itself, so in every direction each
		// torch lands one cell inside a different wall at y + 4, and each world spot keeps its own
		// metadata 3, 4, 1 or 2.
		world.func_147465_d(x, y + 4, z - 3, Blocks.field_150478_aa, 3, 3); //TORCHES
		world.func_147465_d(x, y + 4, z + 3, Blocks.field_150478_aa, 4, 3);
		world.func_147465_d(x - 3, y + 4, z, Blocks.field_150478_aa, 1, 3);
		world.func_147465_d(x + 3, y + 4, z, Blocks.field_150478_aa, 2, 3);
		
		// Two beds, in columns 3 and 7: the cell at row 5 takes direction and the one at row 6
		// takes 8 | direction. Example: direction 3 gives 3 and 11. As with the door, both cells
		// are placed before func_147459_d runs on them.
		world.func_147465_d(x + matrix[3][5][0], y + 1, z + matrix[3][5][1], Blocks.field_150324_C, direction, 2); //BED GEN
		world.func_147465_d(x + matrix[3][6][0], y + 1, z + matrix[3][6][1], Blocks.field_150324_C, 8 | direction, 2);
		world.func_147459_d(x + matrix[3][5][0], y + 1, z + matrix[3][5][1], Blocks.field_150324_C);
		world.func_147459_d(x + matrix[3][6][0], y + 1, z + matrix[3][6][1], Blocks.field_150324_C);
		// Second bed in column 7, the mirror of the first across the centre column.
		world.func_147465_d(x + matrix[7][5][0], y + 1, z + matrix[7][5][1], Blocks.field_150324_C, direction, 2);
		world.func_147465_d(x + matrix[7][6][0], y + 1, z + matrix[7][6][1], Blocks.field_150324_C, 8 | direction, 2);
		world.func_147459_d(x + matrix[7][5][0], y + 1, z + matrix[7][5][1], Blocks.field_150324_C);
		world.func_147459_d(x + matrix[7][6][0], y + 1, z + matrix[7][6][1], Blocks.field_150324_C);
		
		//WEREWOLF PART
		EntityItemFrame entity; //ITEM FRAME GEN

		// Frame on the back wall cell [5][9] at y + 2, which is a plain-metadata upright in both
		// double builders. The last constructor argument is direction + 2 wrapped to 0..3: 2, 3, 0
		// and 1 for directions 0..3.
		if (direction == 0)
			entity = new EntityItemFrame(world, x + matrix[5][9][0], y + 2, z + matrix[5][9][1], 2);
		else if (direction == 1)
			entity = new EntityItemFrame(world, x + matrix[5][9][0], y + 2, z + matrix[5][9][1], 3);
		else if (direction == 2)
			entity = new EntityItemFrame(world, x + matrix[5][9][0], y + 2, z + matrix[5][9][1], 0);
		else
			entity = new EntityItemFrame(world, x + matrix[5][9][0], y + 2, z + matrix[5][9][1], 1);
		// The frame is spawned first and its item set afterwards. The switch covers all three
		// results of nextInt(3), so every frame gets exactly one of Items.field_151103_aS,
		// Werewolf.wolfFangs or Werewolf.wolfsbane, each with chance one in three.
		world.func_72838_d(entity);
		switch (random.nextInt(3)) {
		case 0:
			entity.func_82334_a(new ItemStack(Items.field_151103_aS));
			break;
		case 1:
			entity.func_82334_a(new ItemStack(Werewolf.wolfFangs));
			break;
		case 2:
			entity.func_82334_a(new ItemStack(Werewolf.wolfsbane));
			break;
		}
		
		// Spawns at [4][4] and [6][4] at y + 1, the first layer above the floor, on row 4 between
		// the door and the beds. Yaw is a random angle from world.field_73012_v, not from the
		// local random, wrapped by MathHelper.func_76142_g, with pitch 0. setHome runs only after
		// the position is set and the entity has been added.
		EntityWereVillager wolf = new EntityWereVillager(world); //WEREWOLF GEN
		wolf.func_70012_b(x + matrix[4][4][0], y + 1, z + matrix[4][4][1],
				MathHelper.func_76142_g(world.field_73012_v.nextFloat() * 360.0F), 0.0F);
		world.func_72838_d(wolf);
		wolf.setHome();
		// A new EntityWereVillager object replaces the reference; the first one is already in the
		// world, so reusing the variable does not remove it.
		wolf = new EntityWereVillager(world); //WEREWOLF GEN
		wolf.func_70012_b(x + matrix[6][4][0], y + 1, z + matrix[6][4][1],
				MathHelper.func_76142_g(world.field_73012_v.nextFloat() * 360.0F), 0.0F);
		world.func_72838_d(wolf);
		wolf.setHome();
		//WEREWOLF PART END
	}

	/**
	 * Same floor, step, doorway, wall pattern and field_150410_aZ gaps as village, but the walls
	 * are Blocks.field_150363_s with fixed metadata: 1 for uprights and 13 (12 | 1) for fillers,
	 * whatever wood is. The roof is flat: at y + 5 an 11 x 11 layer over the whole grid, two rings
	 * of Blocks.field_150361_u around a 7 x 7 of field_150363_s, then a 7 x 7 of field_150361_u at
	 * y + 6.
	 */
	public void darkVillage(World world, int x, int y, int z, int direction, int[][][] matrix, int wood, Block stairs) {
		for (int i = 1; i < 10; i++) { // floor
			world.func_147465_d(x + matrix[1][i][0], y, z + matrix[1][i][1], Blocks.field_150344_f, wood, 3);
			world.func_147465_d(x + matrix[2][i][0], y, z + matrix[2][i][1], Blocks.field_150344_f, wood, 3);
			world.func_147465_d(x + matrix[3][i][0], y, z + matrix[3][i][1], Blocks.field_150344_f, wood, 3);
			world.func_147465_d(x + matrix[4][i][0], y, z + matrix[4][i][1], Blocks.field_150344_f, wood, 3);
			world.func_147465_d(x + matrix[5][i][0], y, z + matrix[5][i][1], Blocks.field_150344_f, wood, 3);
			world.func_147465_d(x + matrix[6][i][0], y, z + matrix[6][i][1], Blocks.field_150344_f, wood, 3);
			world.func_147465_d(x + matrix[7][i][0], y, z + matrix[7][i][1], Blocks.field_150344_f, wood, 3);
			world.func_147465_d(x + matrix[8][i][0], y, z + matrix[8][i][1], Blocks.field_150344_f, wood, 3);
			world.func_147465_d(x + matrix[9][i][0], y, z + matrix[9][i][1], Blocks.field_150344_f, wood, 3);
		}
		// Same step block and same cleared row 0 as village, at y + 1 to y + 3.
		world.func_147449_b(x + matrix[5][0][0], y, z + matrix[5][0][1], Blocks.field_150347_e);
		for (int i = 1; i < 10; i++) { //first air
			world.func_147449_b(x + matrix[i][0][0], y + 1, z + matrix[i][0][1], Blocks.field_150350_a);
		}
		// Door wall, first layer: 1 at indexes 1, 4, 6 and 9, 13 at 2, 3, 7 and 8, air at 5 for
		// the door decorateVillage sets.
		world.func_147465_d(x + matrix[1][1][0], y + 1, z + matrix[1][1][1], Blocks.field_150363_s, 1, 3); // leftest block
		world.func_147465_d(x + matrix[2][1][0], y + 1, z + matrix[2][1][1], Blocks.field_150363_s, 13, 3); // left
		world.func_147465_d(x + matrix[3][1][0], y + 1, z + matrix[3][1][1], Blocks.field_150363_s, 13, 3);
		world.func_147465_d(x + matrix[4][1][0], y + 1, z + matrix[4][1][1], Blocks.field_150363_s, 1, 3);
		world.func_147449_b(x + matrix[5][1][0], y + 1, z + matrix[5][1][1], Blocks.field_150350_a);
		world.func_147465_d(x + matrix[6][1][0], y + 1, z + matrix[6][1][1], Blocks.field_150363_s, 1, 3); //right
		world.func_147465_d(x + matrix[7][1][0], y + 1, z + matrix[7][1][1], Blocks.field_150363_s, 13, 3);
		world.func_147465_d(x + matrix[8][1][0], y + 1, z + matrix[8][1][1], Blocks.field_150363_s, 13, 3);
		world.func_147465_d(x + matrix[9][1][0], y + 1, z + matrix[9][1][1], Blocks.field_150363_s, 1, 3); //rightest block
		
		// Side walls on rows 2..8 at indexes 1 and 9 with metadata 1, interior set to air.
		for (int i = 2; i < 9; i++) {
			world.func_147465_d(x + matrix[1][i][0], y + 1, z + matrix[1][i][1], Blocks.field_150363_s, 1, 3);
			world.func_147449_b(x + matrix[2][i][0], y + 1, z + matrix[2][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[3][i][0], y + 1, z + matrix[3][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[4][i][0], y + 1, z + matrix[4][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[5][i][0], y + 1, z + matrix[5][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[6][i][0], y + 1, z + matrix[6][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[7][i][0], y + 1, z + matrix[7][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[8][i][0], y + 1, z + matrix[8][i][1], Blocks.field_150350_a);
			world.func_147465_d(x + matrix[9][i][0], y + 1, z + matrix[9][i][1], Blocks.field_150363_s, 1, 3);
		}
		// Back wall: 1 at indexes 1, 5 and 9, 13 at the six cells between; [5][9] is the upright
		// that holds the item frame at y + 2.
		world.func_147465_d(x + matrix[1][9][0], y + 1, z + matrix[1][9][1], Blocks.field_150363_s, 1, 3);
		world.func_147465_d(x + matrix[2][9][0], y + 1, z + matrix[2][9][1], Blocks.field_150363_s, 13, 3);
		world.func_147465_d(x + matrix[3][9][0], y + 1, z + matrix[3][9][1], Blocks.field_150363_s, 13, 3);
		world.func_147465_d(x + matrix[4][9][0], y + 1, z + matrix[4][9][1], Blocks.field_150363_s, 13, 3);
		world.func_147465_d(x + matrix[5][9][0], y + 1, z + matrix[5][9][1], Blocks.field_150363_s, 1, 3);
		world.func_147465_d(x + matrix[6][9][0], y + 1, z + matrix[6][9][1], Blocks.field_150363_s, 13, 3);
		world.func_147465_d(x + matrix[7][9][0], y + 1, z + matrix[7][9][1], Blocks.field_150363_s, 13, 3);
		world.func_147465_d(x + matrix[8][9][0], y + 1, z + matrix[8][9][1], Blocks.field_150363_s, 13, 3);
		world.func_147465_d(x + matrix[9][9][0], y + 1, z + matrix[9][9][1], Blocks.field_150363_s, 1, 3);
		
		for (int i = 1; i < 10; i++) { //second air
			world.func_147449_b(x + matrix[i][0][0], y + 2, z + matrix[i][0][1], Blocks.field_150350_a);
		}
		// Second layer turns the fillers of both long walls into Blocks.field_150410_aZ and keeps
		// [5][1] as air for the door's upper half.
		world.func_147465_d(x + matrix[1][1][0], y + 2, z + matrix[1][1][1], Blocks.field_150363_s, 1, 3);
		world.func_147449_b(x + matrix[2][1][0], y + 2, z + matrix[2][1][1], Blocks.field_150410_aZ);
		world.func_147449_b(x + matrix[3][1][0], y + 2, z + matrix[3][1][1], Blocks.field_150410_aZ);
		world.func_147465_d(x + matrix[4][1][0], y + 2, z + matrix[4][1][1], Blocks.field_150363_s, 1, 3);
		world.func_147449_b(x + matrix[5][1][0], y + 2, z + matrix[5][1][1], Blocks.field_150350_a);
		world.func_147465_d(x + matrix[6][1][0], y + 2, z + matrix[6][1][1], Blocks.field_150363_s, 1, 3);
		world.func_147449_b(x + matrix[7][1][0], y + 2, z + matrix[7][1][1], Blocks.field_150410_aZ);
		world.func_147449_b(x + matrix[8][1][0], y + 2, z + matrix[8][1][1], Blocks.field_150410_aZ);
		world.func_147465_d(x + matrix[9][1][0], y + 2, z + matrix[9][1][1], Blocks.field_150363_s, 1, 3);
		for (int i = 2; i < 9; i++) {
			world.func_147465_d(x + matrix[1][i][0], y + 2, z + matrix[1][i][1], Blocks.field_150363_s, 1, 3);
			world.func_147449_b(x + matrix[2][i][0], y + 2, z + matrix[2][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[3][i][0], y + 2, z + matrix[3][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[4][i][0], y + 2, z + matrix[4][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[5][i][0], y + 2, z + matrix[5][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[6][i][0], y + 2, z + matrix[6][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[7][i][0], y + 2, z + matrix[7][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[8][i][0], y + 2, z + matrix[8][i][1], Blocks.field_150350_a);
			world.func_147465_d(x + matrix[9][i][0], y + 2, z + matrix[9][i][1], Blocks.field_150363_s, 1, 3);
		}
		// Back wall at y + 2: metadata-1 logs at 1, 5 and 9 with field_150410_aZ between.
		world.func_147465_d(x + matrix[1][9][0], y + 2, z + matrix[1][9][1], Blocks.field_150363_s, 1, 3);
		world.func_147449_b(x + matrix[2][9][0], y + 2, z + matrix[2][9][1], Blocks.field_150410_aZ);
		world.func_147449_b(x + matrix[3][9][0], y + 2, z + matrix[3][9][1], Blocks.field_150410_aZ);
		world.func_147449_b(x + matrix[4][9][0], y + 2, z + matrix[4][9][1], Blocks.field_150410_aZ);
		world.func_147465_d(x + matrix[5][9][0], y + 2, z + matrix[5][9][1], Blocks.field_150363_s, 1, 3);
		world.func_147449_b(x + matrix[6][9][0], y + 2, z + matrix[6][9][1], Blocks.field_150410_aZ);
		world.func_147449_b(x + matrix[7][9][0], y + 2, z + matrix[7][9][1], Blocks.field_150410_aZ);
		world.func_147449_b(x + matrix[8][9][0], y + 2, z + matrix[8][9][1], Blocks.field_150410_aZ);
		world.func_147465_d(x + matrix[9][9][0], y + 2, z + matrix[9][9][1], Blocks.field_150363_s, 1, 3);
		for (int i = 1; i < 10; i++) { //third air
			world.func_147449_b(x + matrix[i][0][0], y + 3, z + matrix[i][0][1], Blocks.field_150350_a);
		}
		world.func_147465_d(x + matrix[1][1][0], y + 3, z + matrix[1][1][1], Blocks.field_150363_s, 1, 3);
		world.func_147449_b(x + matrix[2][1][0], y + 3, z + matrix[2][1][1], Blocks.field_150410_aZ);
		world.func_147449_b(x + matrix[3][1][0], y + 3, z + matrix[3][1][1], Blocks.field_150410_aZ);
		world.func_147465_d(x + matrix[4][1][0], y + 3, z + matrix[4][1][1], Blocks.field_150363_s, 1, 3);
		// Metadata 13 here closes the top of the doorway, leaving the two-cell opening at y + 1
		// and y + 2 as in village.
		world.func_147465_d(x + matrix[5][1][0], y + 3, z + matrix[5][1][1], Blocks.field_150363_s, 13, 3);
		world.func_147465_d(x + matrix[6][1][0], y + 3, z + matrix[6][1][1], Blocks.field_150363_s, 1, 3);
		world.func_147449_b(x + matrix[7][1][0], y + 3, z + matrix[7][1][1], Blocks.field_150410_aZ);
		world.func_147449_b(x + matrix[8][1][0], y + 3, z + matrix[8][1][1], Blocks.field_150410_aZ);
		world.func_147465_d(x + matrix[9][1][0], y + 3, z + matrix[9][1][1], Blocks.field_150363_s, 1, 3);

		for (int i = 2; i < 9; i++) {
			world.func_147465_d(x + matrix[1][i][0], y + 3, z + matrix[1][i][1], Blocks.field_150363_s, 1, 3);
			world.func_147449_b(x + matrix[2][i][0], y + 3, z + matrix[2][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[3][i][0], y + 3, z + matrix[3][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[4][i][0], y + 3, z + matrix[4][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[5][i][0], y + 3, z + matrix[5][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[6][i][0], y + 3, z + matrix[6][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[7][i][0], y + 3, z + matrix[7][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[8][i][0], y + 3, z + matrix[8][i][1], Blocks.field_150350_a);
			world.func_147465_d(x + matrix[9][i][0], y + 3, z + matrix[9][i][1], Blocks.field_150363_s, 1, 3);
		}
		// Back wall at y + 3 repeats y + 2, so its gaps are two cells high.
		world.func_147465_d(x + matrix[1][9][0], y + 3, z + matrix[1][9][1], Blocks.field_150363_s, 1, 3);
		world.func_147449_b(x + matrix[2][9][0], y + 3, z + matrix[2][9][1], Blocks.field_150410_aZ);
		world.func_147449_b(x + matrix[3][9][0], y + 3, z + matrix[3][9][1], Blocks.field_150410_aZ);
		world.func_147449_b(x + matrix[4][9][0], y + 3, z + matrix[4][9][1], Blocks.field_150410_aZ);
		world.func_147465_d(x + matrix[5][9][0], y + 3, z + matrix[5][9][1], Blocks.field_150363_s, 1, 3);
		world.func_147449_b(x + matrix[6][9][0], y + 3, z + matrix[6][9][1], Blocks.field_150410_aZ);
		world.func_147449_b(x + matrix[7][9][0], y + 3, z + matrix[7][9][1], Blocks.field_150410_aZ);
		world.func_147449_b(x + matrix[8][9][0], y + 3, z + matrix[8][9][1], Blocks.field_150410_aZ);
		world.func_147465_d(x + matrix[9][9][0], y + 3, z + matrix[9][9][1], Blocks.field_150363_s, 1, 3);
		// Top wall layer without gaps: door wall 1 at 1, 4, 5, 6 and 9 and 13 at 2, 3, 7 and 8,
		// back wall 1 at 1, 5 and 9 and 13 elsewhere.
		world.func_147465_d(x + matrix[1][1][0], y + 4, z + matrix[1][1][1], Blocks.field_150363_s, 1, 3);
		world.func_147465_d(x + matrix[2][1][0], y + 4, z + matrix[2][1][1], Blocks.field_150363_s, 13, 3);
		world.func_147465_d(x + matrix[3][1][0], y + 4, z + matrix[3][1][1], Blocks.field_150363_s, 13, 3);
		world.func_147465_d(x + matrix[4][1][0], y + 4, z + matrix[4][1][1], Blocks.field_150363_s, 1, 3);
		world.func_147465_d(x + matrix[5][1][0], y + 4, z + matrix[5][1][1], Blocks.field_150363_s, 1, 3);
		world.func_147465_d(x + matrix[6][1][0], y + 4, z + matrix[6][1][1], Blocks.field_150363_s, 1, 3);
		world.func_147465_d(x + matrix[7][1][0], y + 4, z + matrix[7][1][1], Blocks.field_150363_s, 13, 3);
		world.func_147465_d(x + matrix[8][1][0], y + 4, z + matrix[8][1][1], Blocks.field_150363_s, 13, 3);
		world.func_147465_d(x + matrix[9][1][0], y + 4, z + matrix[9][1][1], Blocks.field_150363_s, 1, 3);

		// Interior at y + 4 is set to air; the torches from decorateVillage go into this layer,
		// under the solid ceiling placed at y + 5.
		for (int i = 2; i < 9; i++) {
			world.func_147465_d(x + matrix[1][i][0], y + 4, z + matrix[1][i][1], Blocks.field_150363_s, 1, 3);
			world.func_147449_b(x + matrix[2][i][0], y + 4, z + matrix[2][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[3][i][0], y + 4, z + matrix[3][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[4][i][0], y + 4, z + matrix[4][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[5][i][0], y + 4, z + matrix[5][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[6][i][0], y + 4, z + matrix[6][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[7][i][0], y + 4, z + matrix[7][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[8][i][0], y + 4, z + matrix[8][i][1], Blocks.field_150350_a);
			world.func_147465_d(x + matrix[9][i][0], y + 4, z + matrix[9][i][1], Blocks.field_150363_s, 1, 3);
		}
		world.func_147465_d(x + matrix[1][9][0], y + 4, z + matrix[1][9][1], Blocks.field_150363_s, 1, 3);
		world.func_147465_d(x + matrix[2][9][0], y + 4, z + matrix[2][9][1], Blocks.field_150363_s, 13, 3);
		world.func_147465_d(x + matrix[3][9][0], y + 4, z + matrix[3][9][1], Blocks.field_150363_s, 13, 3);
		world.func_147465_d(x + matrix[4][9][0], y + 4, z + matrix[4][9][1], Blocks.field_150363_s, 13, 3);
		world.func_147465_d(x + matrix[5][9][0], y + 4, z + matrix[5][9][1], Blocks.field_150363_s, 1, 3);
		world.func_147465_d(x + matrix[6][9][0], y + 4, z + matrix[6][9][1], Blocks.field_150363_s, 13, 3);
		world.func_147465_d(x + matrix[7][9][0], y + 4, z + matrix[7][9][1], Blocks.field_150363_s, 13, 3);
		world.func_147465_d(x + matrix[8][9][0], y + 4, z + matrix[8][9][1], Blocks.field_150363_s, 13, 3);
		world.func_147465_d(x + matrix[9][9][0], y + 4, z + matrix[9][9][1], Blocks.field_150363_s, 1, 3);
		
		// Rows 0 and 1 at y + 5 span indexes 0..10, so the roof reaches the edge of the grid: row
		// 1 lies over the door wall and row 0 overhangs one cell past it. All field_150361_u cells
		// take metadata 1.
		world.func_147465_d(x + matrix[0][0][0], y + 5, z + matrix[0][0][1], Blocks.field_150361_u, 1, 3); //ROOF
		world.func_147465_d(x + matrix[1][0][0], y + 5, z + matrix[1][0][1], Blocks.field_150361_u, 1, 3);
		world.func_147465_d(x + matrix[2][0][0], y + 5, z + matrix[2][0][1], Blocks.field_150361_u, 1, 3);
		world.func_147465_d(x + matrix[3][0][0], y + 5, z + matrix[3][0][1], Blocks.field_150361_u, 1, 3);
		world.func_147465_d(x + matrix[4][0][0], y + 5, z + matrix[4][0][1], Blocks.field_150361_u, 1, 3);
		world.func_147465_d(x + matrix[5][0][0], y + 5, z + matrix[5][0][1], Blocks.field_150361_u, 1, 3);
		world.func_147465_d(x + matrix[6][0][0], y + 5, z + matrix[6][0][1], Blocks.field_150361_u, 1, 3);
		world.func_147465_d(x + matrix[7][0][0], y + 5, z + matrix[7][0][1], Blocks.field_150361_u, 1, 3);
		world.func_147465_d(x + matrix[8][0][0], y + 5, z + matrix[8][0][1], Blocks.field_150361_u, 1, 3);
		world.func_147465_d(x + matrix[9][0][0], y + 5, z + matrix[9][0][1], Blocks.field_150361_u, 1, 3);
		world.func_147465_d(x + matrix[10][0][0], y + 5, z + matrix[10][0][1], Blocks.field_150361_u, 1, 3);
		// Row 1 across 0..10, the inner ring over the door wall's top layer.
		world.func_147465_d(x + matrix[0][1][0], y + 5, z + matrix[0][1][1], Blocks.field_150361_u, 1, 3);
		world.func_147465_d(x + matrix[1][1][0], y + 5, z + matrix[1][1][1], Blocks.field_150361_u, 1, 3);
		world.func_147465_d(x + matrix[2][1][0], y + 5, z + matrix[2][1][1], Blocks.field_150361_u, 1, 3);
		world.func_147465_d(x + matrix[3][1][0], y + 5, z + matrix[3][1][1], Blocks.field_150361_u, 1, 3);
		world.func_147465_d(x + matrix[4][1][0], y + 5, z + matrix[4][1][1], Blocks.field_150361_u, 1, 3);
		world.func_147465_d(x + matrix[5][1][0], y + 5, z + matrix[5][1][1], Blocks.field_150361_u, 1, 3);
		world.func_147465_d(x + matrix[6][1][0], y + 5, z + matrix[6][1][1], Blocks.field_150361_u, 1, 3);
		world.func_147465_d(x + matrix[7][1][0], y + 5, z + matrix[7][1][1], Blocks.field_150361_u, 1, 3);
		world.func_147465_d(x + matrix[8][1][0], y + 5, z + matrix[8][1][1], Blocks.field_150361_u, 1, 3);
		world.func_147465_d(x + matrix[9][1][0], y + 5, z + matrix[9][1][1], Blocks.field_150361_u, 1, 3);
		world.func_147465_d(x + matrix[10][1][0], y + 5, z + matrix[10][1][1], Blocks.field_150361_u, 1, 3); //ROOF
		// Columns 1 and 0 fill rows 2..8 on the column 1 side; rows 0, 1, 9 and 10 are placed as
		// full rows, so no ring cell is set twice.
		world.func_147465_d(x + matrix[1][2][0], y + 5, z + matrix[1][2][1], Blocks.field_150361_u, 1, 3); //roof left
		world.func_147465_d(x + matrix[1][3][0], y + 5, z + matrix[1][3][1], Blocks.field_150361_u, 1, 3);
		world.func_147465_d(x + matrix[1][4][0], y + 5, z + matrix[1][4][1], Blocks.field_150361_u, 1, 3);
		world.func_147465_d(x + matrix[1][5][0], y + 5, z + matrix[1][5][1], Blocks.field_150361_u, 1, 3);
		world.func_147465_d(x + matrix[1][6][0], y + 5, z + matrix[1][6][1], Blocks.field_150361_u, 1, 3);
		world.func_147465_d(x + matrix[1][7][0], y + 5, z + matrix[1][7][1], Blocks.field_150361_u, 1, 3);
		world.func_147465_d(x + matrix[1][8][0], y + 5, z + matrix[1][8][1], Blocks.field_150361_u, 1, 3);
		world.func_147465_d(x + matrix[0][2][0], y + 5, z + matrix[0][2][1], Blocks.field_150361_u, 1, 3);
		world.func_147465_d(x + matrix[0][3][0], y + 5, z + matrix[0][3][1], Blocks.field_150361_u, 1, 3);
		world.func_147465_d(x + matrix[0][4][0], y + 5, z + matrix[0][4][1], Blocks.field_150361_u, 1, 3);
		world.func_147465_d(x + matrix[0][5][0], y + 5, z + matrix[0][5][1], Blocks.field_150361_u, 1, 3);
		world.func_147465_d(x + matrix[0][6][0], y + 5, z + matrix[0][6][1], Blocks.field_150361_u, 1, 3);
		world.func_147465_d(x + matrix[0][7][0], y + 5, z + matrix[0][7][1], Blocks.field_150361_u, 1, 3);
		world.func_147465_d(x + matrix[0][8][0], y + 5, z + matrix[0][8][1], Blocks.field_150361_u, 1, 3);
		// Inner 7 x 7 at y + 5 is Blocks.field_150363_s with metadata 1, a solid ceiling over the
		// room's air cells 2..8, enclosed by the field_150361_u rings.
		for (int i = 2; i < 9; i++) //ROOF
		{
			world.func_147465_d(x + matrix[2][i][0], y + 5, z + matrix[2][i][1], Blocks.field_150363_s, 1, 3);
			world.func_147465_d(x + matrix[3][i][0], y + 5, z + matrix[3][i][1], Blocks.field_150363_s, 1, 3);
			world.func_147465_d(x + matrix[4][i][0], y + 5, z + matrix[4][i][1], Blocks.field_150363_s, 1, 3);
			world.func_147465_d(x + matrix[5][i][0], y + 5, z + matrix[5][i][1], Blocks.field_150363_s, 1, 3);
			world.func_147465_d(x + matrix[6][i][0], y + 5, z + matrix[6][i][1], Blocks.field_150363_s, 1, 3);
			world.func_147465_d(x + matrix[7][i][0], y + 5, z + matrix[7][i][1], Blocks.field_150363_s, 1, 3);
			world.func_147465_d(x + matrix[8][i][0], y + 5, z + matrix[8][i][1], Blocks.field_150363_s, 1, 3);
		}
		// Second roof layer: field_150361_u over the same 7 x 7, resting on the inner ceiling;
		// nothing is placed at y + 6 above the rings.
		for (int i = 2; i < 9; i++) //ROOF
		{
			world.func_147465_d(x + matrix[2][i][0], y + 6, z + matrix[2][i][1], Blocks.field_150361_u, 1, 3);
			world.func_147465_d(x + matrix[3][i][0], y + 6, z + matrix[3][i][1], Blocks.field_150361_u, 1, 3);
			world.func_147465_d(x + matrix[4][i][0], y + 6, z + matrix[4][i][1], Blocks.field_150361_u, 1, 3);
			world.func_147465_d(x + matrix[5][i][0], y + 6, z + matrix[5][i][1], Blocks.field_150361_u, 1, 3);
			world.func_147465_d(x + matrix[6][i][0], y + 6, z + matrix[6][i][1], Blocks.field_150361_u, 1, 3);
			world.func_147465_d(x + matrix[7][i][0], y + 6, z + matrix[7][i][1], Blocks.field_150361_u, 1, 3);
			world.func_147465_d(x + matrix[8][i][0], y + 6, z + matrix[8][i][1], Blocks.field_150361_u, 1, 3);
		}
		// Columns 9 and 10 fill rows 2..8 on the column 9 side, mirroring columns 1 and 0.
		world.func_147465_d(x + matrix[9][2][0], y + 5, z + matrix[9][2][1], Blocks.field_150361_u, 1, 3); //roof right
		world.func_147465_d(x + matrix[9][3][0], y + 5, z + matrix[9][3][1], Blocks.field_150361_u, 1, 3);
		world.func_147465_d(x + matrix[9][4][0], y + 5, z + matrix[9][4][1], Blocks.field_150361_u, 1, 3);
		world.func_147465_d(x + matrix[9][5][0], y + 5, z + matrix[9][5][1], Blocks.field_150361_u, 1, 3);
		world.func_147465_d(x + matrix[9][6][0], y + 5, z + matrix[9][6][1], Blocks.field_150361_u, 1, 3);
		world.func_147465_d(x + matrix[9][7][0], y + 5, z + matrix[9][7][1], Blocks.field_150361_u, 1, 3);
		world.func_147465_d(x + matrix[9][8][0], y + 5, z + matrix[9][8][1], Blocks.field_150361_u, 1, 3);
		world.func_147465_d(x + matrix[10][2][0], y + 5, z + matrix[10][2][1], Blocks.field_150361_u, 1, 3);
		world.func_147465_d(x + matrix[10][3][0], y + 5, z + matrix[10][3][1], Blocks.field_150361_u, 1, 3);
		world.func_147465_d(x + matrix[10][4][0], y + 5, z + matrix[10][4][1], Blocks.field_150361_u, 1, 3);
		world.func_147465_d(x + matrix[10][5][0], y + 5, z + matrix[10][5][1], Blocks.field_150361_u, 1, 3);
		world.func_147465_d(x + matrix[10][6][0], y + 5, z + matrix[10][6][1], Blocks.field_150361_u, 1, 3);
		world.func_147465_d(x + matrix[10][7][0], y + 5, z + matrix[10][7][1], Blocks.field_150361_u, 1, 3);
		world.func_147465_d(x + matrix[10][8][0], y + 5, z + matrix[10][8][1], Blocks.field_150361_u, 1, 3);
		// Rows 9 and 10 across 0..10 close the ring at the back, row 10 overhanging one cell past
		// the back wall.
		world.func_147465_d(x + matrix[0][9][0], y + 5, z + matrix[0][9][1], Blocks.field_150361_u, 1, 3);
		world.func_147465_d(x + matrix[1][9][0], y + 5, z + matrix[1][9][1], Blocks.field_150361_u, 1, 3);
		world.func_147465_d(x + matrix[2][9][0], y + 5, z + matrix[2][9][1], Blocks.field_150361_u, 1, 3);
		world.func_147465_d(x + matrix[3][9][0], y + 5, z + matrix[3][9][1], Blocks.field_150361_u, 1, 3);
		world.func_147465_d(x + matrix[4][9][0], y + 5, z + matrix[4][9][1], Blocks.field_150361_u, 1, 3);
		world.func_147465_d(x + matrix[5][9][0], y + 5, z + matrix[5][9][1], Blocks.field_150361_u, 1, 3);
		world.func_147465_d(x + matrix[6][9][0], y + 5, z + matrix[6][9][1], Blocks.field_150361_u, 1, 3);
		world.func_147465_d(x + matrix[7][9][0], y + 5, z + matrix[7][9][1], Blocks.field_150361_u, 1, 3);
		world.func_147465_d(x + matrix[8][9][0], y + 5, z + matrix[8][9][1], Blocks.field_150361_u, 1, 3);
		world.func_147465_d(x + matrix[9][9][0], y + 5, z + matrix[9][9][1], Blocks.field_150361_u, 1, 3);
		world.func_147465_d(x + matrix[10][9][0], y + 5, z + matrix[10][9][1], Blocks.field_150361_u, 1, 3); //ROOF
		world.func_147465_d(x + matrix[0][10][0], y + 5, z + matrix[0][10][1], Blocks.field_150361_u, 1, 3);
		world.func_147465_d(x + matrix[1][10][0], y + 5, z + matrix[1][10][1], Blocks.field_150361_u, 1, 3);
		world.func_147465_d(x + matrix[2][10][0], y + 5, z + matrix[2][10][1], Blocks.field_150361_u, 1, 3);
		world.func_147465_d(x + matrix[3][10][0], y + 5, z + matrix[3][10][1], Blocks.field_150361_u, 1, 3);
		world.func_147465_d(x + matrix[4][10][0], y + 5, z + matrix[4][10][1], Blocks.field_150361_u, 1, 3);
		world.func_147465_d(x + matrix[5][10][0], y + 5, z + matrix[5][10][1], Blocks.field_150361_u, 1, 3);
		world.func_147465_d(x + matrix[6][10][0], y + 5, z + matrix[6][10][1], Blocks.field_150361_u, 1, 3);
		world.func_147465_d(x + matrix[7][10][0], y + 5, z + matrix[7][10][1], Blocks.field_150361_u, 1, 3);
		world.func_147465_d(x + matrix[8][10][0], y + 5, z + matrix[8][10][1], Blocks.field_150361_u, 1, 3);
		world.func_147465_d(x + matrix[9][10][0], y + 5, z + matrix[9][10][1], Blocks.field_150361_u, 1, 3);
		world.func_147465_d(x + matrix[10][10][0], y + 5, z + matrix[10][10][1], Blocks.field_150361_u, 1, 3);

	}

	/**
	 * Builds the single house on a 7 x 10 footprint, grid columns 2..8 by rows 1..10, as an
	 * A-frame of Blocks.field_150364_r: sides at columns 2 and 8 for y + 1 and y + 2, 3 and 7 at y
	 * + 3, 4 and 6 at y + 4, and a ridge on column 5 at y + 5. Rows 2 and 9 are the end walls,
	 * with the doorway at [5][2]; rows 1 and 10 carry only the side logs, leaving an open bay at
	 * each end.
	 */
	public void villageSingle(World world, int x, int y, int z, int direction, int[][][] matrix, int wood, Block stairs) {
		// Directions 1 and 3 are turned a quarter turn in func_76484_a, so the long walls run along the
		// other world axis, and the log flag switches from 8 to 4 with them. Example: wood 1 gives
		// 1 | 8 = 9 for directions 0 and 2, and 1 | 4 = 5 for directions 1 and 3.
		int facing = 4;
		if (direction == 0 || direction == 2)
			facing = 8;
		// Floor is columns 3..7 by rows 2..8, 35 planks; the back wall row 9 and the two bays get
		// none.
		for (int i = 2; i < 9; i++) { // floor
			world.func_147465_d(x + matrix[3][i][0], y, z + matrix[3][i][1], Blocks.field_150344_f, wood, 3);
			world.func_147465_d(x + matrix[4][i][0], y, z + matrix[4][i][1], Blocks.field_150344_f, wood, 3);
			world.func_147465_d(x + matrix[5][i][0], y, z + matrix[5][i][1], Blocks.field_150344_f, wood, 3);
			world.func_147465_d(x + matrix[6][i][0], y, z + matrix[6][i][1], Blocks.field_150344_f, wood, 3);
			world.func_147465_d(x + matrix[7][i][0], y, z + matrix[7][i][1], Blocks.field_150344_f, wood, 3);
		}
		// Step block at floor height in the front bay, one row in front of the doorway cell
		// [5][2].
		world.func_147449_b(x + matrix[5][1][0], y, z + matrix[5][1][1], Blocks.field_150347_e);
		// Row 0 lies outside this footprint; clearing its indexes 1..9 at y + 1 to y + 3 reaches
		// one column past each side wall.
		for (int i = 1; i < 10; i++) { //first air
			world.func_147449_b(x + matrix[i][0][0], y + 1, z + matrix[i][0][1], Blocks.field_150350_a);
		}
		// Front bay row 1: side logs at 2 and 8, the five cells between set to air.
		world.func_147465_d(x + matrix[2][1][0], y + 1, z + matrix[2][1][1], Blocks.field_150364_r, facing | wood, 3);
		world.func_147449_b(x + matrix[3][1][0], y + 1, z + matrix[3][1][1], Blocks.field_150350_a);
		world.func_147449_b(x + matrix[4][1][0], y + 1, z + matrix[4][1][1], Blocks.field_150350_a);
		world.func_147449_b(x + matrix[5][1][0], y + 1, z + matrix[5][1][1], Blocks.field_150350_a);
		world.func_147449_b(x + matrix[6][1][0], y + 1, z + matrix[6][1][1], Blocks.field_150350_a);
		world.func_147449_b(x + matrix[7][1][0], y + 1, z + matrix[7][1][1], Blocks.field_150350_a);
		world.func_147465_d(x + matrix[8][1][0], y + 1, z + matrix[8][1][1], Blocks.field_150364_r, facing | wood, 3);
		// End wall row 2: corners 2 and 8 carry the facing bit, 3, 4, 6 and 7 take plain wood, and
		// [5][2] stays air for the door decorateVillageSingle places.
		world.func_147465_d(x + matrix[2][2][0], y + 1, z + matrix[2][2][1], Blocks.field_150364_r, facing | wood, 3);
		world.func_147465_d(x + matrix[3][2][0], y + 1, z + matrix[3][2][1], Blocks.field_150364_r, wood, 3);
		world.func_147465_d(x + matrix[4][2][0], y + 1, z + matrix[4][2][1], Blocks.field_150364_r, wood, 3);
		world.func_147449_b(x + matrix[5][2][0], y + 1, z + matrix[5][2][1], Blocks.field_150350_a);
		world.func_147465_d(x + matrix[6][2][0], y + 1, z + matrix[6][2][1], Blocks.field_150364_r, wood, 3);
		world.func_147465_d(x + matrix[7][2][0], y + 1, z + matrix[7][2][1], Blocks.field_150364_r, wood, 3);
		world.func_147465_d(x + matrix[8][2][0], y + 1, z + matrix[8][2][1], Blocks.field_150364_r, facing | wood, 3);
		// Rows 3..8: side logs at 2 and 8 with facing, interior columns 3..7 set to air.
		for (int i = 3; i < 9; i++) {
			world.func_147465_d(x + matrix[2][i][0], y + 1, z + matrix[2][i][1], Blocks.field_150364_r, facing | wood, 3);
			world.func_147449_b(x + matrix[3][i][0], y + 1, z + matrix[3][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[4][i][0], y + 1, z + matrix[4][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[5][i][0], y + 1, z + matrix[5][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[6][i][0], y + 1, z + matrix[6][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[7][i][0], y + 1, z + matrix[7][i][1], Blocks.field_150350_a);
			world.func_147465_d(x + matrix[8][i][0], y + 1, z + matrix[8][i][1], Blocks.field_150364_r, facing | wood, 3);
		}
		// Back wall row 9 is solid at this layer: plain wood across 3..7, with faced corners.
		world.func_147465_d(x + matrix[2][9][0], y + 1, z + matrix[2][9][1], Blocks.field_150364_r, facing | wood, 3);
		world.func_147465_d(x + matrix[3][9][0], y + 1, z + matrix[3][9][1], Blocks.field_150364_r, wood, 3);
		world.func_147465_d(x + matrix[4][9][0], y + 1, z + matrix[4][9][1], Blocks.field_150364_r, wood, 3);
		world.func_147465_d(x + matrix[5][9][0], y + 1, z + matrix[5][9][1], Blocks.field_150364_r, wood, 3);
		world.func_147465_d(x + matrix[6][9][0], y + 1, z + matrix[6][9][1], Blocks.field_150364_r, wood, 3);
		world.func_147465_d(x + matrix[7][9][0], y + 1, z + matrix[7][9][1], Blocks.field_150364_r, wood, 3);
		world.func_147465_d(x + matrix[8][9][0], y + 1, z + matrix[8][9][1], Blocks.field_150364_r, facing | wood, 3);
		// Rear bay row 10 mirrors the front bay: side logs only, air between.
		world.func_147465_d(x + matrix[2][10][0], y + 1, z + matrix[2][10][1], Blocks.field_150364_r, facing | wood, 3);
		world.func_147449_b(x + matrix[3][10][0], y + 1, z + matrix[3][10][1], Blocks.field_150350_a);
		world.func_147449_b(x + matrix[4][10][0], y + 1, z + matrix[4][10][1], Blocks.field_150350_a);
		world.func_147449_b(x + matrix[5][10][0], y + 1, z + matrix[5][10][1], Blocks.field_150350_a);
		world.func_147449_b(x + matrix[6][10][0], y + 1, z + matrix[6][10][1], Blocks.field_150350_a);
		world.func_147449_b(x + matrix[7][10][0], y + 1, z + matrix[7][10][1], Blocks.field_150350_a);
		world.func_147465_d(x + matrix[8][10][0], y + 1, z + matrix[8][10][1], Blocks.field_150364_r, facing | wood, 3);
		// Second layer repeats the first exactly, so the doorway at [5][2] stays open at y + 2 and
		// the back wall stays solid.
		for (int i = 1; i < 10; i++) {  //second air
			world.func_147449_b(x + matrix[i][0][0], y + 2, z + matrix[i][0][1], Blocks.field_150350_a);
		}
		world.func_147465_d(x + matrix[2][1][0], y + 2, z + matrix[2][1][1], Blocks.field_150364_r, facing | wood, 3);
		world.func_147449_b(x + matrix[3][1][0], y + 2, z + matrix[3][1][1], Blocks.field_150350_a);
		world.func_147449_b(x + matrix[4][1][0], y + 2, z + matrix[4][1][1], Blocks.field_150350_a);
		world.func_147449_b(x + matrix[5][1][0], y + 2, z + matrix[5][1][1], Blocks.field_150350_a);
		world.func_147449_b(x + matrix[6][1][0], y + 2, z + matrix[6][1][1], Blocks.field_150350_a);
		world.func_147449_b(x + matrix[7][1][0], y + 2, z + matrix[7][1][1], Blocks.field_150350_a);
		world.func_147465_d(x + matrix[8][1][0], y + 2, z + matrix[8][1][1], Blocks.field_150364_r, facing | wood, 3);
		world.func_147465_d(x + matrix[2][2][0], y + 2, z + matrix[2][2][1], Blocks.field_150364_r, facing | wood, 3);
		world.func_147465_d(x + matrix[3][2][0], y + 2, z + matrix[3][2][1], Blocks.field_150364_r, wood, 3);
		world.func_147465_d(x + matrix[4][2][0], y + 2, z + matrix[4][2][1], Blocks.field_150364_r, wood, 3);
		world.func_147449_b(x + matrix[5][2][0], y + 2, z + matrix[5][2][1], Blocks.field_150350_a);
		world.func_147465_d(x + matrix[6][2][0], y + 2, z + matrix[6][2][1], Blocks.field_150364_r, wood, 3);
		world.func_147465_d(x + matrix[7][2][0], y + 2, z + matrix[7][2][1], Blocks.field_150364_r, wood, 3);
		world.func_147465_d(x + matrix[8][2][0], y + 2, z + matrix[8][2][1], Blocks.field_150364_r, facing | wood, 3);
		for (int i = 3; i < 9; i++) {
			world.func_147465_d(x + matrix[2][i][0], y + 2, z + matrix[2][i][1], Blocks.field_150364_r, facing | wood, 3);
			world.func_147449_b(x + matrix[3][i][0], y + 2, z + matrix[3][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[4][i][0], y + 2, z + matrix[4][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[5][i][0], y + 2, z + matrix[5][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[6][i][0], y + 2, z + matrix[6][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[7][i][0], y + 2, z + matrix[7][i][1], Blocks.field_150350_a);
			world.func_147465_d(x + matrix[8][i][0], y + 2, z + matrix[8][i][1], Blocks.field_150364_r, facing | wood, 3);
		}
		world.func_147465_d(x + matrix[2][9][0], y + 2, z + matrix[2][9][1], Blocks.field_150364_r, facing | wood, 3);
		world.func_147465_d(x + matrix[3][9][0], y + 2, z + matrix[3][9][1], Blocks.field_150364_r, wood, 3);
		world.func_147465_d(x + matrix[4][9][0], y + 2, z + matrix[4][9][1], Blocks.field_150364_r, wood, 3);
		world.func_147465_d(x + matrix[5][9][0], y + 2, z + matrix[5][9][1], Blocks.field_150364_r, wood, 3);
		world.func_147465_d(x + matrix[6][9][0], y + 2, z + matrix[6][9][1], Blocks.field_150364_r, wood, 3);
		world.func_147465_d(x + matrix[7][9][0], y + 2, z + matrix[7][9][1], Blocks.field_150364_r, wood, 3);
		world.func_147465_d(x + matrix[8][9][0], y + 2, z + matrix[8][9][1], Blocks.field_150364_r, facing | wood, 3);
		world.func_147465_d(x + matrix[2][10][0], y + 2, z + matrix[2][10][1], Blocks.field_150364_r, facing | wood, 3);
		world.func_147449_b(x + matrix[3][10][0], y + 2, z + matrix[3][10][1], Blocks.field_150350_a);
		world.func_147449_b(x + matrix[4][10][0], y + 2, z + matrix[4][10][1], Blocks.field_150350_a);
		world.func_147449_b(x + matrix[5][10][0], y + 2, z + matrix[5][10][1], Blocks.field_150350_a);
		world.func_147449_b(x + matrix[6][10][0], y + 2, z + matrix[6][10][1], Blocks.field_150350_a);
		world.func_147449_b(x + matrix[7][10][0], y + 2, z + matrix[7][10][1], Blocks.field_150350_a);
		world.func_147465_d(x + matrix[8][10][0], y + 2, z + matrix[8][10][1], Blocks.field_150364_r, facing | wood, 3);
		for (int i = 1; i < 10; i++) { //third air
			world.func_147449_b(x + matrix[i][0][0], y + 3, z + matrix[i][0][1], Blocks.field_150350_a);
		}
		// Third layer steps in: the side logs move to columns 3 and 7 for every row 1..10, and
		// nothing more is placed at columns 2 and 8 from here up.
		world.func_147465_d(x + matrix[3][1][0], y + 3, z + matrix[3][1][1], Blocks.field_150364_r, facing | wood, 3);
		world.func_147449_b(x + matrix[4][1][0], y + 3, z + matrix[4][1][1], Blocks.field_150350_a);
		world.func_147449_b(x + matrix[5][1][0], y + 3, z + matrix[5][1][1], Blocks.field_150350_a);
		world.func_147449_b(x + matrix[6][1][0], y + 3, z + matrix[6][1][1], Blocks.field_150350_a);
		world.func_147465_d(x + matrix[7][1][0], y + 3, z + matrix[7][1][1], Blocks.field_150364_r, facing | wood, 3);
		// End wall at y + 3 narrows to 4..6, all plain wood, so [5][2] becomes the top of a
		// two-cell doorway.
		world.func_147465_d(x + matrix[3][2][0], y + 3, z + matrix[3][2][1], Blocks.field_150364_r, facing | wood, 3);
		world.func_147465_d(x + matrix[4][2][0], y + 3, z + matrix[4][2][1], Blocks.field_150364_r, wood, 3);
		world.func_147465_d(x + matrix[5][2][0], y + 3, z + matrix[5][2][1], Blocks.field_150364_r, wood, 3);
		world.func_147465_d(x + matrix[6][2][0], y + 3, z + matrix[6][2][1], Blocks.field_150364_r, wood, 3);
		world.func_147465_d(x + matrix[7][2][0], y + 3, z + matrix[7][2][1], Blocks.field_150364_r, facing | wood, 3);
		// Interior at y + 3 shrinks to columns 4..6.
		for (int i = 3; i < 9; i++) {
			world.func_147465_d(x + matrix[3][i][0], y + 3, z + matrix[3][i][1], Blocks.field_150364_r, facing | wood, 3);
			world.func_147449_b(x + matrix[4][i][0], y + 3, z + matrix[4][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[5][i][0], y + 3, z + matrix[5][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[6][i][0], y + 3, z + matrix[6][i][1], Blocks.field_150350_a);
			world.func_147465_d(x + matrix[7][i][0], y + 3, z + matrix[7][i][1], Blocks.field_150364_r, facing | wood, 3);
		}
		world.func_147465_d(x + matrix[3][9][0], y + 3, z + matrix[3][9][1], Blocks.field_150364_r, facing | wood, 3);
		world.func_147465_d(x + matrix[4][9][0], y + 3, z + matrix[4][9][1], Blocks.field_150364_r, wood, 3);
		world.func_147465_d(x + matrix[5][9][0], y + 3, z + matrix[5][9][1], Blocks.field_150364_r, wood, 3);
		world.func_147465_d(x + matrix[6][9][0], y + 3, z + matrix[6][9][1], Blocks.field_150364_r, wood, 3);
		world.func_147465_d(x + matrix[7][9][0], y + 3, z + matrix[7][9][1], Blocks.field_150364_r, facing | wood, 3);
		world.func_147465_d(x + matrix[3][10][0], y + 3, z + matrix[3][10][1], Blocks.field_150364_r, facing | wood, 3);
		world.func_147449_b(x + matrix[4][10][0], y + 3, z + matrix[4][10][1], Blocks.field_150350_a);
		world.func_147449_b(x + matrix[5][10][0], y + 3, z + matrix[5][10][1], Blocks.field_150350_a);
		world.func_147449_b(x + matrix[6][10][0], y + 3, z + matrix[6][10][1], Blocks.field_150350_a);
		world.func_147465_d(x + matrix[7][10][0], y + 3, z + matrix[7][10][1], Blocks.field_150364_r, facing | wood, 3);

		// Fourth layer: sides at 4 and 6; each end wall is only its centre cell, [5][2] or [5][9],
		// with plain wood.
		world.func_147465_d(x + matrix[4][1][0], y + 4, z + matrix[4][1][1], Blocks.field_150364_r, facing | wood, 3);
		world.func_147449_b(x + matrix[5][1][0], y + 4, z + matrix[5][1][1], Blocks.field_150350_a);
		world.func_147465_d(x + matrix[6][1][0], y + 4, z + matrix[6][1][1], Blocks.field_150364_r, facing | wood, 3);
		world.func_147465_d(x + matrix[4][2][0], y + 4, z + matrix[4][2][1], Blocks.field_150364_r, facing | wood, 3);
		world.func_147465_d(x + matrix[5][2][0], y + 4, z + matrix[5][2][1], Blocks.field_150364_r, wood, 3);
		world.func_147465_d(x + matrix[6][2][0], y + 4, z + matrix[6][2][1], Blocks.field_150364_r, facing | wood, 3);
		// Column 5 at y + 4 is air for rows 3..8; decorateVillageSingle puts its two charms in
		// this column, at rows 3 and 8.
		for (int i = 3; i < 9; i++) {
			world.func_147465_d(x + matrix[4][i][0], y + 4, z + matrix[4][i][1], Blocks.field_150364_r, facing | wood, 3);
			world.func_147449_b(x + matrix[5][i][0], y + 4, z + matrix[5][i][1], Blocks.field_150350_a);
			world.func_147465_d(x + matrix[6][i][0], y + 4, z + matrix[6][i][1], Blocks.field_150364_r, facing | wood, 3);
		}
		world.func_147465_d(x + matrix[4][9][0], y + 4, z + matrix[4][9][1], Blocks.field_150364_r, facing | wood, 3);
		world.func_147465_d(x + matrix[5][9][0], y + 4, z + matrix[5][9][1], Blocks.field_150364_r, wood, 3);
		world.func_147465_d(x + matrix[6][9][0], y + 4, z + matrix[6][9][1], Blocks.field_150364_r, facing | wood, 3);
		world.func_147465_d(x + matrix[4][10][0], y + 4, z + matrix[4][10][1], Blocks.field_150364_r, facing | wood, 3);
		world.func_147449_b(x + matrix[5][10][0], y + 4, z + matrix[5][10][1], Blocks.field_150350_a);
		world.func_147465_d(x + matrix[6][10][0], y + 4, z + matrix[6][10][1], Blocks.field_150364_r, facing | wood, 3);
		// Ridge: column 5 at y + 5 across every row 1..10, each with the facing bit, roofing the
		// air column below.
		world.func_147465_d(x + matrix[5][1][0], y + 5, z + matrix[5][1][1], Blocks.field_150364_r, facing | wood, 3);
		world.func_147465_d(x + matrix[5][2][0], y + 5, z + matrix[5][2][1], Blocks.field_150364_r, facing | wood, 3);
		for (int i = 3; i < 9; i++)
			world.func_147465_d(x + matrix[5][i][0], y + 5, z + matrix[5][i][1], Blocks.field_150364_r, facing | wood, 3);
		world.func_147465_d(x + matrix[5][9][0], y + 5, z + matrix[5][9][1], Blocks.field_150364_r, facing | wood, 3);
		world.func_147465_d(x + matrix[5][10][0], y + 5, z + matrix[5][10][1], Blocks.field_150364_r, facing | wood, 3);
	}

	/**
	 * Same plan as villageSingle with Blocks.field_150363_s in place of field_150364_r and a fixed
	 * variant: facing | 1 on sides and corners, plain 1 in the end walls. A skin of
	 * Blocks.field_150361_u with metadata 1 covers each slope from outside: columns 2 and 8 at y +
	 * 3, 3 and 7 at y + 4, 4 and 6 at y + 5, and column 5 at y + 6 above the ridge. wood reaches
	 * only the floor.
	 */
	public void darkVillageSingle(World world, int x, int y, int z, int direction, int[][][] matrix, int wood, Block stairs) {
		// Same facing rule as villageSingle; with the fixed variant 1 the faced cells get 9 for
		// directions 0 and 2 and 5 for directions 1 and 3.
		int facing = 4;
		if (direction == 0 || direction == 2)
			facing = 8;
		for (int i = 2; i < 9; i++) { // floor
			world.func_147465_d(x + matrix[3][i][0], y, z + matrix[3][i][1], Blocks.field_150344_f, wood, 3);
			world.func_147465_d(x + matrix[4][i][0], y, z + matrix[4][i][1], Blocks.field_150344_f, wood, 3);
			world.func_147465_d(x + matrix[5][i][0], y, z + matrix[5][i][1], Blocks.field_150344_f, wood, 3);
			world.func_147465_d(x + matrix[6][i][0], y, z + matrix[6][i][1], Blocks.field_150344_f, wood, 3);
			world.func_147465_d(x + matrix[7][i][0], y, z + matrix[7][i][1], Blocks.field_150344_f, wood, 3);
		}
		// Step block in the front bay and row 0 cleared, as in villageSingle.
		world.func_147449_b(x + matrix[5][1][0], y, z + matrix[5][1][1], Blocks.field_150347_e);
		for (int i = 1; i < 10; i++) { //first air
			world.func_147449_b(x + matrix[i][0][0], y + 1, z + matrix[i][0][1], Blocks.field_150350_a);
		}
		// Front bay row 1: faced side logs at 2 and 8, air between.
		world.func_147465_d(x + matrix[2][1][0], y + 1, z + matrix[2][1][1], Blocks.field_150363_s, facing | 1, 3);
		world.func_147449_b(x + matrix[3][1][0], y + 1, z + matrix[3][1][1], Blocks.field_150350_a);
		world.func_147449_b(x + matrix[4][1][0], y + 1, z + matrix[4][1][1], Blocks.field_150350_a);
		world.func_147449_b(x + matrix[5][1][0], y + 1, z + matrix[5][1][1], Blocks.field_150350_a);
		world.func_147449_b(x + matrix[6][1][0], y + 1, z + matrix[6][1][1], Blocks.field_150350_a);
		world.func_147449_b(x + matrix[7][1][0], y + 1, z + matrix[7][1][1], Blocks.field_150350_a);
		world.func_147465_d(x + matrix[8][1][0], y + 1, z + matrix[8][1][1], Blocks.field_150363_s, facing | 1, 3);
		// End wall row 2: faced corners, plain 1 at 3, 4, 6 and 7, and [5][2] left as air for the
		// door.
		world.func_147465_d(x + matrix[2][2][0], y + 1, z + matrix[2][2][1], Blocks.field_150363_s, facing | 1, 3);
		world.func_147465_d(x + matrix[3][2][0], y + 1, z + matrix[3][2][1], Blocks.field_150363_s, 1, 3);
		world.func_147465_d(x + matrix[4][2][0], y + 1, z + matrix[4][2][1], Blocks.field_150363_s, 1, 3);
		world.func_147449_b(x + matrix[5][2][0], y + 1, z + matrix[5][2][1], Blocks.field_150350_a);
		world.func_147465_d(x + matrix[6][2][0], y + 1, z + matrix[6][2][1], Blocks.field_150363_s, 1, 3);
		world.func_147465_d(x + matrix[7][2][0], y + 1, z + matrix[7][2][1], Blocks.field_150363_s, 1, 3);
		world.func_147465_d(x + matrix[8][2][0], y + 1, z + matrix[8][2][1], Blocks.field_150363_s, facing | 1, 3);
		for (int i = 3; i < 9; i++) {
			world.func_147465_d(x + matrix[2][i][0], y + 1, z + matrix[2][i][1], Blocks.field_150363_s, facing | 1, 3);
			world.func_147449_b(x + matrix[3][i][0], y + 1, z + matrix[3][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[4][i][0], y + 1, z + matrix[4][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[5][i][0], y + 1, z + matrix[5][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[6][i][0], y + 1, z + matrix[6][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[7][i][0], y + 1, z + matrix[7][i][1], Blocks.field_150350_a);
			world.func_147465_d(x + matrix[8][i][0], y + 1, z + matrix[8][i][1], Blocks.field_150363_s, facing | 1, 3);
		}
		// Back wall row 9, solid across 3..7 with plain 1 and faced corners.
		world.func_147465_d(x + matrix[2][9][0], y + 1, z + matrix[2][9][1], Blocks.field_150363_s, facing | 1, 3);
		world.func_147465_d(x + matrix[3][9][0], y + 1, z + matrix[3][9][1], Blocks.field_150363_s, 1, 3);
		world.func_147465_d(x + matrix[4][9][0], y + 1, z + matrix[4][9][1], Blocks.field_150363_s, 1, 3);
		world.func_147465_d(x + matrix[5][9][0], y + 1, z + matrix[5][9][1], Blocks.field_150363_s, 1, 3);
		world.func_147465_d(x + matrix[6][9][0], y + 1, z + matrix[6][9][1], Blocks.field_150363_s, 1, 3);
		world.func_147465_d(x + matrix[7][9][0], y + 1, z + matrix[7][9][1], Blocks.field_150363_s, 1, 3);
		world.func_147465_d(x + matrix[8][9][0], y + 1, z + matrix[8][9][1], Blocks.field_150363_s, facing | 1, 3);
		world.func_147465_d(x + matrix[2][10][0], y + 1, z + matrix[2][10][1], Blocks.field_150363_s, facing | 1, 3);
		world.func_147449_b(x + matrix[3][10][0], y + 1, z + matrix[3][10][1], Blocks.field_150350_a);
		world.func_147449_b(x + matrix[4][10][0], y + 1, z + matrix[4][10][1], Blocks.field_150350_a);
		world.func_147449_b(x + matrix[5][10][0], y + 1, z + matrix[5][10][1], Blocks.field_150350_a);
		world.func_147449_b(x + matrix[6][10][0], y + 1, z + matrix[6][10][1], Blocks.field_150350_a);
		world.func_147449_b(x + matrix[7][10][0], y + 1, z + matrix[7][10][1], Blocks.field_150350_a);
		world.func_147465_d(x + matrix[8][10][0], y + 1, z + matrix[8][10][1], Blocks.field_150363_s, facing | 1, 3);
		for (int i = 1; i < 10; i++) {  //second air
			world.func_147449_b(x + matrix[i][0][0], y + 2, z + matrix[i][0][1], Blocks.field_150350_a);
		}
		// Second layer repeats the first, keeping the doorway open at y + 2.
		world.func_147465_d(x + matrix[2][1][0], y + 2, z + matrix[2][1][1], Blocks.field_150363_s, facing | 1, 3);
		world.func_147449_b(x + matrix[3][1][0], y + 2, z + matrix[3][1][1], Blocks.field_150350_a);
		world.func_147449_b(x + matrix[4][1][0], y + 2, z + matrix[4][1][1], Blocks.field_150350_a);
		world.func_147449_b(x + matrix[5][1][0], y + 2, z + matrix[5][1][1], Blocks.field_150350_a);
		world.func_147449_b(x + matrix[6][1][0], y + 2, z + matrix[6][1][1], Blocks.field_150350_a);
		world.func_147449_b(x + matrix[7][1][0], y + 2, z + matrix[7][1][1], Blocks.field_150350_a);
		world.func_147465_d(x + matrix[8][1][0], y + 2, z + matrix[8][1][1], Blocks.field_150363_s, facing | 1, 3);
		world.func_147465_d(x + matrix[2][2][0], y + 2, z + matrix[2][2][1], Blocks.field_150363_s, facing | 1, 3);
		world.func_147465_d(x + matrix[3][2][0], y + 2, z + matrix[3][2][1], Blocks.field_150363_s, 1, 3);
		world.func_147465_d(x + matrix[4][2][0], y + 2, z + matrix[4][2][1], Blocks.field_150363_s, 1, 3);
		world.func_147449_b(x + matrix[5][2][0], y + 2, z + matrix[5][2][1], Blocks.field_150350_a);
		world.func_147465_d(x + matrix[6][2][0], y + 2, z + matrix[6][2][1], Blocks.field_150363_s, 1, 3);
		world.func_147465_d(x + matrix[7][2][0], y + 2, z + matrix[7][2][1], Blocks.field_150363_s, 1, 3);
		world.func_147465_d(x + matrix[8][2][0], y + 2, z + matrix[8][2][1], Blocks.field_150363_s, facing | 1, 3);
		for (int i = 3; i < 9; i++) {
			world.func_147465_d(x + matrix[2][i][0], y + 2, z + matrix[2][i][1], Blocks.field_150363_s, facing | 1, 3);
			world.func_147449_b(x + matrix[3][i][0], y + 2, z + matrix[3][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[4][i][0], y + 2, z + matrix[4][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[5][i][0], y + 2, z + matrix[5][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[6][i][0], y + 2, z + matrix[6][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[7][i][0], y + 2, z + matrix[7][i][1], Blocks.field_150350_a);
			world.func_147465_d(x + matrix[8][i][0], y + 2, z + matrix[8][i][1], Blocks.field_150363_s, facing | 1, 3);
		}
		world.func_147465_d(x + matrix[2][9][0], y + 2, z + matrix[2][9][1], Blocks.field_150363_s, facing | 1, 3);
		world.func_147465_d(x + matrix[3][9][0], y + 2, z + matrix[3][9][1], Blocks.field_150363_s, 1, 3);
		world.func_147465_d(x + matrix[4][9][0], y + 2, z + matrix[4][9][1], Blocks.field_150363_s, 1, 3);
		world.func_147465_d(x + matrix[5][9][0], y + 2, z + matrix[5][9][1], Blocks.field_150363_s, 1, 3);
		world.func_147465_d(x + matrix[6][9][0], y + 2, z + matrix[6][9][1], Blocks.field_150363_s, 1, 3);
		world.func_147465_d(x + matrix[7][9][0], y + 2, z + matrix[7][9][1], Blocks.field_150363_s, 1, 3);
		world.func_147465_d(x + matrix[8][9][0], y + 2, z + matrix[8][9][1], Blocks.field_150363_s, facing | 1, 3);
		world.func_147465_d(x + matrix[2][10][0], y + 2, z + matrix[2][10][1], Blocks.field_150363_s, facing | 1, 3);
		world.func_147449_b(x + matrix[3][10][0], y + 2, z + matrix[3][10][1], Blocks.field_150350_a);
		world.func_147449_b(x + matrix[4][10][0], y + 2, z + matrix[4][10][1], Blocks.field_150350_a);
		world.func_147449_b(x + matrix[5][10][0], y + 2, z + matrix[5][10][1], Blocks.field_150350_a);
		world.func_147449_b(x + matrix[6][10][0], y + 2, z + matrix[6][10][1], Blocks.field_150350_a);
		world.func_147449_b(x + matrix[7][10][0], y + 2, z + matrix[7][10][1], Blocks.field_150350_a);
		world.func_147465_d(x + matrix[8][10][0], y + 2, z + matrix[8][10][1], Blocks.field_150363_s, facing | 1, 3);
		for (int i = 1; i < 10; i++) { //third air
			world.func_147449_b(x + matrix[i][0][0], y + 3, z + matrix[i][0][1], Blocks.field_150350_a);
		}
		// From this layer on, field_150361_u fills the columns the side logs held one layer below
		// (2 and 8 here), so each slope is covered on its outer face, while the logs step in to 3
		// and 7.
		world.func_147465_d(x + matrix[2][1][0], y + 3, z + matrix[2][1][1], Blocks.field_150361_u, 1, 3);
		world.func_147465_d(x + matrix[3][1][0], y + 3, z + matrix[3][1][1], Blocks.field_150363_s, facing | 1, 3);
		world.func_147449_b(x + matrix[4][1][0], y + 3, z + matrix[4][1][1], Blocks.field_150350_a);
		world.func_147449_b(x + matrix[5][1][0], y + 3, z + matrix[5][1][1], Blocks.field_150350_a);
		world.func_147449_b(x + matrix[6][1][0], y + 3, z + matrix[6][1][1], Blocks.field_150350_a);
		world.func_147465_d(x + matrix[7][1][0], y + 3, z + matrix[7][1][1], Blocks.field_150363_s, facing | 1, 3);
		world.func_147465_d(x + matrix[8][1][0], y + 3, z + matrix[8][1][1], Blocks.field_150361_u, 1, 3);
		world.func_147465_d(x + matrix[2][2][0], y + 3, z + matrix[2][2][1], Blocks.field_150361_u, 1, 3);
		// End wall at y + 3: faced logs at 3 and 7, plain 1 at 4, 5 and 6, which closes the
		// doorway top.
		world.func_147465_d(x + matrix[3][2][0], y + 3, z + matrix[3][2][1], Blocks.field_150363_s, facing | 1, 3);
		world.func_147465_d(x + matrix[4][2][0], y + 3, z + matrix[4][2][1], Blocks.field_150363_s, 1, 3);
		world.func_147465_d(x + matrix[5][2][0], y + 3, z + matrix[5][2][1], Blocks.field_150363_s, 1, 3);
		world.func_147465_d(x + matrix[6][2][0], y + 3, z + matrix[6][2][1], Blocks.field_150363_s, 1, 3);
		world.func_147465_d(x + matrix[7][2][0], y + 3, z + matrix[7][2][1], Blocks.field_150363_s, facing | 1, 3);
		world.func_147465_d(x + matrix[8][2][0], y + 3, z + matrix[8][2][1], Blocks.field_150361_u, 1, 3);
		// Rows 3..8 at y + 3: leaves at 2 and 8, faced logs at 3 and 7, air at 4..6.
		for (int i = 3; i < 9; i++) {
			world.func_147465_d(x + matrix[2][i][0], y + 3, z + matrix[2][i][1], Blocks.field_150361_u, 1, 3);
			world.func_147465_d(x + matrix[3][i][0], y + 3, z + matrix[3][i][1], Blocks.field_150363_s, facing | 1, 3);
			world.func_147449_b(x + matrix[4][i][0], y + 3, z + matrix[4][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[5][i][0], y + 3, z + matrix[5][i][1], Blocks.field_150350_a);
			world.func_147449_b(x + matrix[6][i][0], y + 3, z + matrix[6][i][1], Blocks.field_150350_a);
			world.func_147465_d(x + matrix[7][i][0], y + 3, z + matrix[7][i][1], Blocks.field_150363_s, facing | 1, 3);
			world.func_147465_d(x + matrix[8][i][0], y + 3, z + matrix[8][i][1], Blocks.field_150361_u, 1, 3);
		}
		world.func_147465_d(x + matrix[2][9][0], y + 3, z + matrix[2][9][1], Blocks.field_150361_u, 1, 3);
		world.func_147465_d(x + matrix[3][9][0], y + 3, z + matrix[3][9][1], Blocks.field_150363_s, facing | 1, 3);
		world.func_147465_d(x + matrix[4][9][0], y + 3, z + matrix[4][9][1], Blocks.field_150363_s, 1, 3);
		world.func_147465_d(x + matrix[5][9][0], y + 3, z + matrix[5][9][1], Blocks.field_150363_s, 1, 3);
		world.func_147465_d(x + matrix[6][9][0], y + 3, z + matrix[6][9][1], Blocks.field_150363_s, 1, 3);
		world.func_147465_d(x + matrix[7][9][0], y + 3, z + matrix[7][9][1], Blocks.field_150363_s, facing | 1, 3);
		world.func_147465_d(x + matrix[8][9][0], y + 3, z + matrix[8][9][1], Blocks.field_150361_u, 1, 3);
		// Rear bay row 10 at y + 3: leaves at 2 and 8, faced logs at 3 and 7, air between.
		world.func_147465_d(x + matrix[2][10][0], y + 3, z + matrix[2][10][1], Blocks.field_150361_u, 1, 3);
		world.func_147465_d(x + matrix[3][10][0], y + 3, z + matrix[3][10][1], Blocks.field_150363_s, facing | 1, 3);
		world.func_147449_b(x + matrix[4][10][0], y + 3, z + matrix[4][10][1], Blocks.field_150350_a);
		world.func_147449_b(x + matrix[5][10][0], y + 3, z + matrix[5][10][1], Blocks.field_150350_a);
		world.func_147449_b(x + matrix[6][10][0], y + 3, z + matrix[6][10][1], Blocks.field_150350_a);
		world.func_147465_d(x + matrix[7][10][0], y + 3, z + matrix[7][10][1], Blocks.field_150363_s, facing | 1, 3);
		world.func_147465_d(x + matrix[8][10][0], y + 3, z + matrix[8][10][1], Blocks.field_150361_u, 1, 3);

		// Fourth layer: leaves at 3 and 7, faced logs at 4 and 6, and column 5 either an end-wall
		// cell at rows 2 and 9 or air.
		world.func_147465_d(x + matrix[3][1][0], y + 4, z + matrix[3][1][1], Blocks.field_150361_u, 1, 3);
		world.func_147465_d(x + matrix[4][1][0], y + 4, z + matrix[4][1][1], Blocks.field_150363_s, facing | 1, 3);
		world.func_147449_b(x + matrix[5][1][0], y + 4, z + matrix[5][1][1], Blocks.field_150350_a);
		world.func_147465_d(x + matrix[6][1][0], y + 4, z + matrix[6][1][1], Blocks.field_150363_s, facing | 1, 3);
		world.func_147465_d(x + matrix[7][1][0], y + 4, z + matrix[7][1][1], Blocks.field_150361_u, 1, 3);
		world.func_147465_d(x + matrix[3][2][0], y + 4, z + matrix[3][2][1], Blocks.field_150361_u, 1, 3);
		world.func_147465_d(x + matrix[4][2][0], y + 4, z + matrix[4][2][1], Blocks.field_150363_s, facing | 1, 3);
		world.func_147465_d(x + matrix[5][2][0], y + 4, z + matrix[5][2][1], Blocks.field_150363_s, 1, 3);
		world.func_147465_d(x + matrix[6][2][0], y + 4, z + matrix[6][2][1], Blocks.field_150363_s, facing | 1, 3);
		world.func_147465_d(x + matrix[7][2][0], y + 4, z + matrix[7][2][1], Blocks.field_150361_u, 1, 3);
		// Rows 3..8: column 5 is air, the space where decorateVillageSingle sets the two charms.
		for (int i = 3; i < 9; i++) {
			world.func_147465_d(x + matrix[3][i][0], y + 4, z + matrix[3][i][1], Blocks.field_150361_u, 1, 3);
			world.func_147465_d(x + matrix[4][i][0], y + 4, z + matrix[4][i][1], Blocks.field_150363_s, facing | 1, 3);
			world.func_147449_b(x + matrix[5][i][0], y + 4, z + matrix[5][i][1], Blocks.field_150350_a);
			world.func_147465_d(x + matrix[6][i][0], y + 4, z + matrix[6][i][1], Blocks.field_150363_s, facing | 1, 3);
			world.func_147465_d(x + matrix[7][i][0], y + 4, z + matrix[7][i][1], Blocks.field_150361_u, 1, 3);
		}
		world.func_147465_d(x + matrix[3][9][0], y + 4, z + matrix[3][9][1], Blocks.field_150361_u, 1, 3);
		world.func_147465_d(x + matrix[4][9][0], y + 4, z + matrix[4][9][1], Blocks.field_150363_s, facing | 1, 3);
		world.func_147465_d(x + matrix[5][9][0], y + 4, z + matrix[5][9][1], Blocks.field_150363_s, 1, 3);
		world.func_147465_d(x + matrix[6][9][0], y + 4, z + matrix[6][9][1], Blocks.field_150363_s, facing | 1, 3);
		world.func_147465_d(x + matrix[7][9][0], y + 4, z + matrix[7][9][1], Blocks.field_150361_u, 1, 3);
		world.func_147465_d(x + matrix[3][10][0], y + 4, z + matrix[3][10][1], Blocks.field_150361_u, 1, 3);
		world.func_147465_d(x + matrix[4][10][0], y + 4, z + matrix[4][10][1], Blocks.field_150363_s, facing | 1, 3);
		world.func_147449_b(x + matrix[5][10][0], y + 4, z + matrix[5][10][1], Blocks.field_150350_a);
		world.func_147465_d(x + matrix[6][10][0], y + 4, z + matrix[6][10][1], Blocks.field_150363_s, facing | 1, 3);
		world.func_147465_d(x + matrix[7][10][0], y + 4, z + matrix[7][10][1], Blocks.field_150361_u, 1, 3);
		
		// One pass over rows 1..10 places the y + 5 layer: field_150361_u on columns 4 and 6 and
		// the faced ridge log on column 5.
		for (int i = 1; i < 11; i++) {
			world.func_147465_d(x + matrix[4][i][0], y + 5, z + matrix[4][i][1], Blocks.field_150361_u, 1, 3);
			world.func_147465_d(x + matrix[5][i][0], y + 5, z + matrix[5][i][1], Blocks.field_150363_s, facing | 1, 3);
			world.func_147465_d(x + matrix[6][i][0], y + 5, z + matrix[6][i][1], Blocks.field_150361_u, 1, 3);
		}
		// Column 5 at y + 6 sits one cell above the ridge log on every row 1..10.
		for (int i = 1; i < 11; i++) { // roof ridge leaves
			world.func_147465_d(x + matrix[5][i][0], y + 6, z + matrix[5][i][1], Blocks.field_150361_u, 1, 3);
		}
	}

	/**
	 * Furnishes the single house that villageSingle or darkVillageSingle built with the same
	 * arguments: door in the end-wall gap [5][2], furniture along row 8 in front of the back wall,
	 * Blocks.field_150462_ai and a furnace by the door, two Werewolf.charm blocks in the air
	 * column under the ridge, a bed, an item frame and one EntityWereVillager. It fills cells the
	 * builder cleared, so it runs second.
	 */
	public void decorateVillageSingle(World world, int x, int y, int z, int direction, int[][][] matrix, int wood, Block stairs) {
		Random random = new Random();

		// Door values and order as in decorateVillage, one row further in because this house's end
		// wall is row 2.
		if (direction == 3)
			world.func_147465_d(x + matrix[5][2][0], y + 1, z + matrix[5][2][1], Blocks.field_150466_ao, 0, 2);
		else
			world.func_147465_d(x + matrix[5][2][0], y + 1, z + matrix[5][2][1], Blocks.field_150466_ao, direction + 1, 2);
		world.func_147465_d(x + matrix[5][2][0], y + 2, z + matrix[5][2][1], Blocks.field_150466_ao, 8, 2);
		world.func_147459_d(x + matrix[5][2][0], y + 1, z + matrix[5][2][1], Blocks.field_150466_ao); //DOORS
		world.func_147459_d(x + matrix[5][2][0], y + 2, z + matrix[5][2][1], Blocks.field_150466_ao);
		
		// Same values as the door-side slope in village: 2, 1 and 3 for directions 0..2, and 0
		// left for direction 3. They orient the two stair blocks at [4][8] and [6][8].
		int stairMeta = 0;
		if (direction == 0)
			stairMeta = 2;
		else if (direction == 1)
			stairMeta = 1;
		else if (direction == 2)
			stairMeta = 3;
		
		// Row 8, the last interior row, across columns 3..7: Blocks.field_150342_X at both ends
		// stacked two high, stair blocks at 4 and 6, and a plank of metadata wood at the centre.
		world.func_147465_d(x + matrix[3][8][0], y + 1, z + matrix[3][8][1], Blocks.field_150342_X, 0, 3);
		world.func_147465_d(x + matrix[4][8][0], y + 1, z + matrix[4][8][1], stairs, stairMeta, 3);
		world.func_147465_d(x + matrix[5][8][0], y + 1, z + matrix[5][8][1], Blocks.field_150344_f, wood, 3);
		world.func_147465_d(x + matrix[6][8][0], y + 1, z + matrix[6][8][1], stairs, stairMeta, 3);
		world.func_147465_d(x + matrix[7][8][0], y + 1, z + matrix[7][8][1], Blocks.field_150342_X, 0, 3);
		world.func_147465_d(x + matrix[3][8][0], y + 2, z + matrix[3][8][1], Blocks.field_150342_X, 0, 3);
		world.func_147465_d(x + matrix[7][8][0], y + 2, z + matrix[7][8][1], Blocks.field_150342_X, 0, 3);
		
		// Blocks.field_150462_ai at [7][3], the first interior row behind the door wall, on the
		// column 8 side.
		world.func_147449_b(x + matrix[7][3][0], y + 1, z + matrix[7][3][1], Blocks.field_150462_ai); 
		
		// Furnace at [3][3], facing the table across the doorway, with the same place-then-reset
		// handling as decorateVillage: values left 3, 4, 2 and 5 for directions 0..3.
		if (direction == 0) { //FURNACE
			world.func_147465_d(x + matrix[3][3][0], y + 1, z + matrix[3][3][1], Blocks.field_150460_al, 2, 2);
			world.func_72921_c(x + matrix[3][3][0], y + 1, z + matrix[3][3][1], 3, 2);
		} else if (direction == 1) {
			world.func_147465_d(x + matrix[3][3][0], y + 1, z + matrix[3][3][1], Blocks.field_150460_al, 4, 3);
		} else if (direction == 2) {
			world.func_147465_d(x + matrix[3][3][0], y + 1, z + matrix[3][3][1], Blocks.field_150460_al, 3, 3);
			world.func_72921_c(x + matrix[3][3][0], y + 1, z + matrix[3][3][1], 2, 2);
		} else {
			world.func_147465_d(x + matrix[3][3][0], y + 1, z + matrix[3][3][1], Blocks.field_150460_al, 5, 3);
		}
		// Both Werewolf.charm blocks sit at y + 4 in column 5, rows 3 and 8, cells both single
		// builders leave as air under the ridge, with metadata 0.
		world.func_147465_d(x + matrix[5][3][0], y + 4, z + matrix[5][3][1], Werewolf.charm, 0, 3); //CHARM
		world.func_147465_d(x + matrix[5][8][0], y + 4, z + matrix[5][8][1], Werewolf.charm, 0, 3); //CHARM
		
		// The tile entity is read again after the type check. instanceof is false for null, so if
		// the cell holds no TileEntityBlockCharm nothing is inserted and no exception is thrown;
		// otherwise slot 0 gets one Items.field_151114_aO.
		if (world.func_147438_o(x + matrix[5][3][0], y + 4, z + matrix[5][3][1]) instanceof TileEntityBlockCharm) 
			((TileEntityBlockCharm) world.func_147438_o(x + matrix[5][3][0], y + 4, z + matrix[5][3][1])).func_70299_a(0, new ItemStack(Items.field_151114_aO, 1));
		
		if (world.func_147438_o(x + matrix[5][8][0], y + 4, z + matrix[5][8][1]) instanceof TileEntityBlockCharm) 
			((TileEntityBlockCharm) world.func_147438_o(x + matrix[5][8][0], y + 4, z + matrix[5][8][1])).func_70299_a(0, new ItemStack(Items.field_151114_aO, 1));

		// One bed along column 5, rows 6 and 7, with values direction and 8 | direction as in
		// decorateVillage; row 8 behind it holds the centre plank.
		world.func_147465_d(x + matrix[5][6][0], y + 1, z + matrix[5][6][1], Blocks.field_150324_C, direction, 2); //BED GEN
		world.func_147465_d(x + matrix[5][7][0], y + 1, z + matrix[5][7][1], Blocks.field_150324_C, 8 | direction, 2);
		world.func_147459_d(x + matrix[5][6][0], y + 1, z + matrix[5][6][1], Blocks.field_150324_C);
		world.func_147459_d(x + matrix[5][7][0], y + 1, z + matrix[5][7][1], Blocks.field_150324_C);
		
		// Same frame as decorateVillage on the back wall [5][9] at y + 2, a plain-variant log in
		// both single builders, with the same direction values and the same one-in-three item
		// choice.
		EntityItemFrame entity; //ITEM FRAME GEN
		if (direction == 0)
			entity = new EntityItemFrame(world, x + matrix[5][9][0], y + 2, z + matrix[5][9][1], 2);
		else if (direction == 1)
			entity = new EntityItemFrame(world, x + matrix[5][9][0], y + 2, z + matrix[5][9][1], 3);
		else if (direction == 2)
			entity = new EntityItemFrame(world, x + matrix[5][9][0], y + 2, z + matrix[5][9][1], 0);
		else
			entity = new EntityItemFrame(world, x + matrix[5][9][0], y + 2, z + matrix[5][9][1], 1);
		world.func_72838_d(entity);
		switch (random.nextInt(3)) {
		case 0:
			entity.func_82334_a(new ItemStack(Items.field_151103_aS));
			break;
		case 1:
			entity.func_82334_a(new ItemStack(Werewolf.wolfFangs));
			break;
		case 2:
			entity.func_82334_a(new ItemStack(Werewolf.wolfsbane));
			break;
		}
		
		// One EntityWereVillager at [5][5], between the door at row 2 and the bed starting at row
		// 6, with a random yaw from world.field_73012_v and setHome after spawning, as in
		// decorateVillage.
		EntityWereVillager wolf = new EntityWereVillager(world); //WEREWOLF GEN
		wolf.func_70012_b(x + matrix[5][5][0], y + 1, z + matrix[5][5][1],
				MathHelper.func_76142_g(world.field_73012_v.nextFloat() * 360.0F), 0.0F);
		world.func_72838_d(wolf);
		wolf.setHome();
	}

	/**
	 * Turns the grid a quarter turn in place: afterwards cell [i][j] holds what [n-1-j][i] held,
	 * both stored offsets of a cell moving together. Example with n = 11: [5][1] receives the old
	 * [9][5], which is (4, 0).
	 */
	public void rotate(int[][][] matrix) {
		int n = matrix.length;
		// For n = 11 the loops run i over 0..4 and j over 0..5, 30 four-cell cycles covering all
		// 120 cells except the centre [5][5], which maps to itself. Math.ceil makes the j range
		// one longer only when n is odd.
		for (int i = 0; i < n / 2; i++)
			for (int j = 0; j < Math.ceil(n / 2.0); j++)
				for (int k = 0; k < 2; k++) {
					// temp keeps the first cell's value, because the first assignment overwrites
					// it before the last assignment closes the four-cell cycle.
					int temp = matrix[i][j][k];
					matrix[i][j][k] = matrix[n - 1 - j][i][k];
					matrix[n - 1 - j][i][k] = matrix[n - 1 - i][n - 1 - j][k];
					matrix[n - 1 - i][n - 1 - j][k] = matrix[j][n - 1 - i][k];
					matrix[j][n - 1 - i][k] = temp;
				}
	}
	
	/**
	 * Negates both offsets in every cell, which on this grid equals a half turn: cell [k][l] first
	 * holds (k - 5, l - 5), and -(k - 5) is (10 - k) - 5, the value at the mirrored index.
	 * Example: (3, -2) becomes (-3, 2).
	 */
	public void matrixNegative(int[][][] matrix) {
		int n = matrix.length;
		for (int i = 0; i < n; i++)
			for (int j = 0; j < n; j++)
				for (int k = 0; k < 2; k++) 
					matrix[i][j][k] = matrix[i][j][k] * -1;
	}

}
