/*
 * Builds hash trees through an XmssEngine: K trees of A levels each, whose leaves share one index
 * range, with tree l starting at l*T. generateKeyPairs picks one leaf per tree from the bits of
 * index and returns that leaf's secret along with its authentication path. computePublicKey climbs
 * from those leaves to each tree's root. deriveRoot computes the same roots from the full trees
 * with treeHash. Either way, the K roots are concatenated and hashed under a copy of the address
 * set to type 4. ChainAddress objects are changed in place as heights and indexes move.
 */
package unnamed;

import java.util.LinkedList;

public class XmssTreeBuilder {

    XmssEngine engine;
    private final WotsEngine wots;

    /**
     * Construct a tree builder for a given XmssEngine.
     */
    public XmssTreeBuilder(XmssEngine engine) {
        this.engine = engine;
        wots = new WotsEngine(engine);
    }

    /**
     * Splits the input bits into length integers of width bits each.
     */
    public static int[] toIntArray(byte[] input, int length, int width) {
        // Bits are read least significant first within each byte, and the first bit read becomes
        // bit 0 of each int. For input 0x0D with length 2 and width 2, the bits come out 1,0,1,1,
        // which gives the ints 1 and 3. input must hold at least length*width bits.
        int[] ints = new int[length];
        int inputOff = 0;
        for (int i = 0; i < ints.length; i++) {
            ints[i] = 0;
            for (int j = 0; j < width; j++) {
                ints[i] ^= ((input[inputOff >> 3] >> (inputOff & 0x7)) & 0x01) << j;
                inputOff++;
            }
        }
        return ints;
    }

    /**
     * Rebuilds each tree root from its key pair's leaf and authentication path
     * and hashes the roots together into the public key.
     */
    public byte[] computePublicKey(
            WotsKeyPair[] wotsKeyPairs,
            byte[] index,
            byte[] key,
            ChainAddress adrs) {
        int offset;
        byte[][] lTree = new byte[2][];
        byte[][] publicKeys = new byte[engine.K][];

        int numLeaves = engine.T;
        // Each of the K fields of A bits names the chosen leaf inside its own tree.
        int[] leafIndexes = toIntArray(index, engine.K, engine.A);
        for (int l = 0; l < engine.K; l++) {
            int leafIndex = leafIndexes[l];

            byte[] secret = wotsKeyPairs[l].getSecretKey();

            adrs.setTreeHeight(0);
            // Tree indexes are global across trees, so leaf leafIndex of tree l sits at l*T +
            // leafIndex.
            offset = l * numLeaves + leafIndex;
            adrs.setTreeIndex(offset);

            // The leaf node is the hash of the stored secret at height 0.
            lTree[0] = this.engine.hashSingle(key, adrs, secret);

            byte[][] authPath = wotsKeyPairs[l].getAuthPath();

            adrs.setTreeIndex(offset);

            int nodeHeight;
            for (int height = 0; height < engine.A; height++) {
                nodeHeight = height + 1;
                adrs.setTreeHeight(nodeHeight);
                // This bit of leafIndex tells which side the current node is on. With 0 it is a
                // left child: the parent index is index/2 and the auth node is hashed on the
                // right. With 1 it is a right child: the parent index is (index-1)/2 and the auth
                // node goes on the left. For leafIndex 5 the node is right, then left, then right.
                if ((leafIndex / (1 << height)) % 2 == 0) {
                    adrs.setTreeIndex(adrs.getTreeIndex() / 2);
                    lTree[1] = this.engine.hashPair(key, adrs, lTree[0], authPath[height]);
                } else {
                    adrs.setTreeIndex((adrs.getTreeIndex() - 1) / 2);
                    lTree[1] = this.engine.hashPair(key, adrs, authPath[height], lTree[0]);
                }
                lTree[0] = lTree[1];
            }

            publicKeys[l] = lTree[0];
        }

        // The final hash uses a copy, so the caller's adrs keeps the height and index reached in
        // the last tree.
        ChainAddress dtlAdrs = new ChainAddress(adrs);
        dtlAdrs.setType(4);
        dtlAdrs.setKeyPairAddress(adrs.getKeyPairAddress());

        return this.engine.hashMany(key, dtlAdrs, ByteArrays.concatenate(publicKeys));
    }

    /**
     * Rebuilds every tree in full, so the work grows with K*T leaves. treeHash accepts only start
     * indexes that are multiples of 2^A, so T must be a multiple of 2^A.
     */
    public byte[] deriveRoot(byte[] secret, byte[] key, ChainAddress adrs) {
        // Copied before the loop, so that setting its type for the final hash leaves adrs
        // unchanged.
        ChainAddress dtlAdrs = new ChainAddress(adrs);

        byte[][] treehash = new byte[engine.K][];
        int leaf;
        for (int i = 0; i < engine.K; i++) {
            leaf = i * engine.T;
            treehash[i] = treeHash(secret, leaf, engine.A, key, adrs);
        }
        // root
        dtlAdrs.setType(4);
        dtlAdrs.setKeyPairAddress(adrs.getKeyPairAddress());

        return this.engine.hashMany(key, dtlAdrs, ByteArrays.concatenate(treehash));
    }

    /**
     * Generates one key pair per tree: the selected leaf's secret and its authentication path.
     */
    public WotsKeyPair[] generateKeyPairs(byte[] index, byte[] secret, byte[] key, ChainAddress adrs) {
        ChainAddress otsHashAddress;
        WotsKeyPair[] wotsKeyPairs;
        int numLayer = engine.K;

        int w;

        int[] idx = toIntArray(index, numLayer, engine.A);
        wotsKeyPairs = new WotsKeyPair[this.engine.K];
        int numLeaf = engine.T;
        for (int i = 0; i < numLayer; i++) {

            // This is the caller's object, not a copy. After return, adrs holds height 0 and the
            // last tree's leaf index.
            otsHashAddress = adrs;
            otsHashAddress.setTreeHeight(0);
            w = i * numLeaf + idx[i];
            otsHashAddress.setTreeIndex(w);
            // The leaf secret comes from prf at the leaf's global index; computePublicKey later
            // hashes it into the leaf node.
            byte[] wotsPK = this.engine.prf(secret, otsHashAddress);

            byte[][] authentication = new byte[engine.A][];

            int org = i * numLeaf;
            for (int a = 0; a < engine.A; a++) {
                int lowerLength = 1 << a;
                // At level a the sibling subtree has 2^a leaves, and dividing by 2^a then flipping
                // the low bit picks it. For idx 5, a=0 gives leaf 4, a=1 gives leaves 6 to 7 and
                // a=2 gives leaves 0 to 3, each offset by org.
                int offset = org + ((idx[i] / lowerLength) ^ 1) * lowerLength;
                authentication[a] = treeHash(secret, offset, a, key, adrs);
            }
            wotsKeyPairs[i] = new WotsKeyPair(wotsPK, authentication);
        }
        return wotsKeyPairs;
    }


    /**
     * Computes the root of the subtree of 2^height leaves starting at index, holding pending nodes
     * on a stack. With height 0 it returns the hashed leaf itself.
     */
    public byte[] treeHash(
            byte[] secret,
            int index,
            int height,
            byte[] key,
            ChainAddress adrs) {
        ChainAddress dtlAdrs = new ChainAddress(adrs);

        LinkedList stack = new LinkedList();
        int numLeaves = 1 << height;
        // The start must be aligned to the subtree size, or null is returned.
        if (index % numLeaves != 0) {
            return null;
        }

        TreeNode node;
        byte[] leaf;
        int nodeIndex;

        for (int l = 0; l < numLeaves; l++) {
            dtlAdrs.setTreeHeight(0);
            nodeIndex = index + l;
            dtlAdrs.setTreeIndex(nodeIndex);
            byte[] wotsPK = this.engine.prf(secret, dtlAdrs);


            leaf = this.engine.hashSingle(key, dtlAdrs, wotsPK);

            // Each stacked node records the address height at which its parent would be hashed, so
            // a leaf is stored with height 1.
            dtlAdrs.setTreeHeight(1);
            dtlAdrs.setTreeIndex(nodeIndex);

            // merge with stacked nodes of the same height
            while (true) {
                if (stack.isEmpty()) {
                    break;
                }

                node = (TreeNode) stack.get(0);
                // A merge happens only when the top node matches the current height. The current
                // node is then always a right child, hence (index-1)/2. With height 2 and index 0,
                // leaf 1 merges with leaf 0. Leaf 3 merges with leaf 2, and that node merges with
                // the first pair to form the root.
                if (node.nodeHeight != dtlAdrs.getTreeHeight()) {
                    break;
                }
                dtlAdrs.setTreeIndex((dtlAdrs.getTreeIndex() - 1) / 2);
                node = (TreeNode) stack.remove(0);
                leaf = this.engine.hashPair(key, dtlAdrs, node.nodeValue, leaf);

                int newHeight = dtlAdrs.getTreeHeight() + 1;
                dtlAdrs.setTreeHeight(newHeight);
            }
            node = new TreeNode(leaf, dtlAdrs.getTreeHeight());
            stack.add(0, node);
        }

        // Once every leaf is processed, only the root remains on the stack.
        return ((TreeNode) stack.get(0)).nodeValue;
    }

}
